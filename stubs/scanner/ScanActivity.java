// Stand-in for a library-internal class the code names scanner.ScanActivity (its library is not served): the fields MultiTypeAdapter.onResult reads.
package scanner;

import android.os.Handler;

public final class ScanActivity {
    public ScannerView scannerView;
    public com.google.zxing.client.android.BeepManager beepManager;
    public Handler handler;

    public static final class ScannerView {
        public Preview preview;
    }

    public static final class Preview {
        /** Does nothing: there is no camera preview. */
        public void pause() {
        }
    }
}
