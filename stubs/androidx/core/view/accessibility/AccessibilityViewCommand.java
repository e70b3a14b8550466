// Stand-in for androidx.core's AccessibilityViewCommand (the androidx.core AAR cannot be linked here): the one method the app implements.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    class CommandArguments {
    }
}
