/*
 * A GIF block that fills itself from a GifReader and may throw IOException.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public interface GifBlock {
    void read(GifReader reader) throws IOException;
}
