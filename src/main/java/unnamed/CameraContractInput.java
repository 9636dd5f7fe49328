package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

import java.io.Serializable;

/** A camera launch: where the picture or video goes, and the picker's options. */
public class CameraContractInput implements Serializable {
    public final String uri;
    public final ImagePickerOptions options;

    public CameraContractInput(String uri, ImagePickerOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
