// Stand-in for CameraX's SurfaceProcessorNode (CameraX is not served): the one static helper MultiTaskRunnable calls.
package androidx.camera.core.processing;

import java.util.Map;

public final class SurfaceProcessorNode {
    /** Does nothing: there is no output surface to send. */
    public static void a(SurfaceProcessorNode node, SurfaceEdge edge, Map.Entry<?, ?> entry) {
    }
}
