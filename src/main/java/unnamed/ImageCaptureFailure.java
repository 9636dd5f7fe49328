package unnamed;

/** Code 1: the JPEG could not be encoded; 0: its Exif could not be read. */
public class ImageCaptureFailure extends Exception {
    public final int code;

    public ImageCaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
