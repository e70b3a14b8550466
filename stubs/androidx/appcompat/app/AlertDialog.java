// Stand-in for AppCompat's AlertDialog (the AAR's resources cannot be linked here): its Builder builds the platform's dialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
