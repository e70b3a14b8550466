// Stand-in for Material's CornerSize (the Material AAR cannot be linked here): only a type to pass on.
package com.google.android.material.shape;

public interface CornerSize {
}
