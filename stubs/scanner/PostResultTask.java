// Stand-in for a library-internal class the code names scanner.PostResultTask (its library is not served): a Runnable that only keeps what it is given.
package scanner;

public final class PostResultTask implements Runnable {
    public final int type;
    public final ResultListener listener;
    public final ScanResult result;

    public PostResultTask(int type, ResultListener listener, ScanResult result) {
        this.type = type;
        this.listener = listener;
        this.result = result;
    }

    /** Does nothing. */
    @Override
    public void run() {
    }
}
