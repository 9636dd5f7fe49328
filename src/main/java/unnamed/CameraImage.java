package unnamed;

/** A camera frame: its planes (Y, U, V for YUV_420_888, or one JPEG plane) and size. */
public class CameraImage {
    public final ImagePlane[] planes;
    public final int width;
    public final int height;

    public CameraImage(ImagePlane[] planes, int width, int height) {
        this.planes = planes;
        this.width = width;
        this.height = height;
    }

    public ImagePlane[] getPlanes() {
        return planes;
    }
}
