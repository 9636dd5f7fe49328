// Stand-in for CameraX's IncorrectJpegMetadataQuirk (Google Maven only): the quirk of JPEGs whose metadata segments break.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
