/*
 * Static wrappers around SdkExtensions and WindowInsetsAnimation, both platform APIs added in API
 * 30, so callers must run on that level or newer.
 */
package app.photo;

import android.graphics.Insets;
import android.os.Build.VERSION_CODES;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static int getSdkExtensionVersion() {
        // Reports the extension level available for the R platform release.
        return SdkExtensions.getExtensionVersion(VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(
            int typeMask,
            Interpolator interpolator,
            long durationMillis) {
        // typeMask selects which inset types the animation covers; all three values pass through
        // unchanged.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {}
}
