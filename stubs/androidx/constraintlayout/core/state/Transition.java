// Stand-in for constraintlayout-core's Transition (its artifact is not served): the static easing helpers the app calls, each linear.
package androidx.constraintlayout.core.state;

/** Every curve here is linear: it returns its input. */
public final class Transition {
    public static float a(float input) {
        return input;
    }

    public static float b(float input) {
        return input;
    }

    public static float c(float input) {
        return input;
    }

    /** The named curve is ignored. */
    public static float d(String curve, float input) {
        return input;
    }

    public static float e(float input) {
        return input;
    }

    public static float f(float input) {
        return input;
    }

    public static float g(float input) {
        return input;
    }

    public static float h(float input) {
        return input;
    }
}
