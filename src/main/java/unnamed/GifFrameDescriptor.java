/*
 * Parses a GIF image descriptor into frame position, size, packed flags and an optional local
 * color table. It then records the LZW minimum code size and where the image data begins, and
 * walks past the data sub-blocks so that the reader ends after this frame.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class GifFrameDescriptor implements GifBlock {
    public int dataOffset;
    public byte packedFields;
    public GifColorTable colorTable;
    public int lzwMinCodeSize;
    public int frameWidth;
    public int frameHeight;
    public int frameX;
    public int frameY;

    @Override
    public final void read(GifReader reader) throws IOException {
        this.frameX = reader.readUInt16();
        this.frameY = reader.readUInt16();
        this.frameWidth = reader.readUInt16();
        this.frameHeight = reader.readUInt16();
        byte flags = reader.peek();
        this.packedFields = flags;
        // The top flag bit signals a local color table; its entry count is 2 << n for the low four
        // bits n, so n = 7 gives 256 entries.
        if ((flags & 128) == 128) {
            this.colorTable = new GifColorTable(2 << (flags & 15));
            this.colorTable.read(reader);
        }
        this.lzwMinCodeSize = reader.peek() & 255;
        // The offset is taken after the LZW code size byte, so it points at the first data
        // sub-block, which lets the data be revisited later.
        this.dataOffset = reader.position();
        // Each non-zero size byte is followed by that many data bytes, which are skipped; a zero
        // size ends the frame's data.
        while (true) {
            byte blockSize = reader.peek();
            if (blockSize == 0) {
                return;
            }
            reader.skip(blockSize & 255);
        }
    }
}
