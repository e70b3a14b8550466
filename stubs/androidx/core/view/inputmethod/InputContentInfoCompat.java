// Stand-in for androidx.core's InputContentInfoCompat (the androidx.core AAR cannot be linked here): only a type to pass on.
package androidx.core.view.inputmethod;

public final class InputContentInfoCompat {
}
