// Stand-in for androidx.core's InputConnectionCompat (the androidx.core AAR cannot be linked here): the listener the app implements and the static helper it calls.
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.view.View;

public final class InputConnectionCompat {
    /** Accepts no content: returns false. */
    public static boolean a(View view, InputContentInfoCompat content, int flags, Bundle opts) {
        return false;
    }

    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
    }
}
