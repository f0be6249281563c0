// Stand-in for the camera device: the frames it would deliver. Empty unless test code queues a Bitmap.
package stub.camera;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CameraFrames {

    public static final ConcurrentLinkedQueue<Bitmap> FRAMES = new ConcurrentLinkedQueue<>();

    /** The next frame, or null when the camera shows nothing. */
    public static Bitmap next() {
        return FRAMES.poll();
    }
}
