// Stand-in for CameraX's ShaderProvider (CameraX is not served): only a type to cast to.
package androidx.camera.core.processing;

public interface ShaderProvider {
}
