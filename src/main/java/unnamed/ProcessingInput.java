/*
 * Pairs an image packet with the JPEG quality it is to be encoded at.
 */
package unnamed;

public class ProcessingInput {
    public final ImagePacket packet;
    public final int jpegQuality;

    public ProcessingInput(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
