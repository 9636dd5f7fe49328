/*
 * Reads a GIF colour table: the constructor fixes its size, and read fills every entry from the
 * reader in order.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

/** size RGB triples, kept as opaque ARGB colours. */
public final class GifColorTable implements GifBlock {
    public final int[] colors;

    public GifColorTable(int size) {
        this.colors = new int[size];
    }

    @Override
    public void read(GifReader reader) throws IOException {
        for (int i = 0; i < colors.length; i++) {
            // Masking with 255 keeps each byte in 0..255, so a negative byte can't sign-extend
            // into the upper bits.
            int r = reader.peek() & 255;
            int g = reader.peek() & 255;
            int b = reader.peek() & 255;
            // Alpha is forced to 255. For example, bytes 255, 128 and 0 give 0xffff8000.
            colors[i] = 0xff000000 | r << 16 | g << 8 | b;
        }
    }
}
