// Stand-in for constraintlayout-core's Interpolator (its artifact is not served): the one method the app implements.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float input);
}
