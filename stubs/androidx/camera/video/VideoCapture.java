// Stand-in for CameraX's VideoCapture (CameraX is not served): a use case over a Recorder.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture extends UseCase {
    public final Recorder output;

    VideoCapture(Recorder output) {
        this.output = output;
    }

    public static VideoCapture withOutput(Recorder output) {
        return new VideoCapture(output);
    }
}
