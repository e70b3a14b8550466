/*
 * One class serves five callback interfaces, and the type field matters only to getInterpolation,
 * where it picks one of seven curve helpers. The analyzer, corner-size operator, supplier and
 * length counter behave the same for every type. The analyzer reads each frame's rotation and
 * releases the frame. The other three forward straight to static helpers or build a new object.
 */
package app.photo;

import android.text.Editable;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.util.Supplier;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

public final class TransitionInterpolator implements ImageAnalysis.Analyzer,
                                                    Supplier,
                                                    Interpolator,
                                                    ShapeAppearanceModel.CornerSizeUnaryOperator,
                                                    TextInputLayout.LengthCounter {
    public final int type;

    public TransitionInterpolator(int type){
        this.type = type;
    }

    public final void analyze(ImageProxy imageProxy){
        // The rotation value is read and discarded.
        imageProxy.getImageInfo().getRotationDegrees();
        // Closing the frame is required so ImageAnalysis can deliver the next one; without it
        // analysis stalls.
        imageProxy.close();
    }
    public final CornerSize apply(CornerSize cornerSize){
        return MaskableFrameLayout.a(cornerSize);
    }
    public final Object get() {
        // Each call builds a fresh DefaultSurfaceProcessor rather than returning a shared one.
        return new DefaultSurfaceProcessor();
    }
    public final float getInterpolation(float input) {
        // Types 2 to 7 each pick a dedicated curve; 0, 1 and any other value use Transition.b.
        return switch (type) {
            case 2 -> Transition.a(input);
            case 3 -> Transition.h(input);
            case 4 -> Transition.f(input);
            case 5 -> Transition.e(input);
            case 6 -> Transition.c(input);
            case 7 -> Transition.g(input);
            default -> Transition.b(input);
        };
    }
    public int countLength(Editable text) {
        return TextInputLayout.a(text);
    }

}
