// Stand-in for CameraX's SmallDisplaySizeQuirk (Google Maven only): the quirk of a display that reports too small a size.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
