// Stand-in for expo-image-picker's CameraType (not on Maven Central).
package expo.modules.imagepicker;

public enum CameraType {
    BACK, FRONT
}
