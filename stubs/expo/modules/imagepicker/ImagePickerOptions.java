// Stand-in for expo-image-picker's ImagePickerOptions (not on Maven Central): the members called.
package expo.modules.imagepicker;

/**
 * This stub keeps only media types, video duration and camera type; the expo-image-picker class
 * carries more options.
 */
public class ImagePickerOptions {
    private final MediaTypes mediaTypes;
    private final int videoMaxDuration;
    private final CameraType cameraType;

    public ImagePickerOptions(MediaTypes mediaTypes, int videoMaxDuration, CameraType cameraType) {
        this.mediaTypes = mediaTypes;
        this.videoMaxDuration = videoMaxDuration;
        this.cameraType = cameraType;
    }

    public MediaTypes getNativeMediaTypes() {
        return mediaTypes;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public enum MediaTypes {
        IMAGES, VIDEOS;

        public String toCameraIntentAction() {
            return this == VIDEOS ? "android.media.action.VIDEO_CAPTURE" : "android.media.action.IMAGE_CAPTURE";
        }
    }
}
