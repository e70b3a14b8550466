// Stand-in for CameraX's Recorder (CameraX is not served): a video output that records nothing.
package androidx.camera.video;

public final class Recorder {
    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
