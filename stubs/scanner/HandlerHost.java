// Stand-in for a library-internal class the code names scanner.HandlerHost (its library is not served): the lock, flag and handler MultiTypeAdapter reads.
package scanner;

import android.os.Handler;

public final class HandlerHost {
    public final Object lock = new Object();
    public boolean running;
    public Handler handler;
}
