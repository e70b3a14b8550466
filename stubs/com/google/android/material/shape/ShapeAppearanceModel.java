// Stand-in for Material's ShapeAppearanceModel (the Material AAR cannot be linked here): the CornerSizeUnaryOperator the app implements.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
