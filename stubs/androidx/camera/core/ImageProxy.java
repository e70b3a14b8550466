// Stand-in for CameraX's ImageProxy (CameraX is not served): one analysis frame.
package androidx.camera.core;

public interface ImageProxy {
    ImageInfo getImageInfo();

    void close();
}
