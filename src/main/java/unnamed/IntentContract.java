/*
 * Builds the intent that opens the camera, and turns the returned activity result into a value for
 * the same input.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public interface IntentContract {
    Intent createCameraIntent(LaunchContext context, Serializable input);

    Object handleImagePickerResult(Serializable input, int resultCode, Intent data);
}
