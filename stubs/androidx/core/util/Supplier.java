// Stand-in for androidx.core's Supplier (the androidx.core AAR cannot be linked here): the one method the app implements.
package androidx.core.util;

public interface Supplier<T> {
    T get();
}
