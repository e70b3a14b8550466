// Stand-in for CameraX's SurfaceEdge (CameraX is not served): only a type to cast to.
package androidx.camera.core.processing;

public final class SurfaceEdge {
}
