/*
 * Holds an image's pixel width and height together with the file they belong to.
 */
package unnamed;

import java.io.File;

public final class ImageSize {
    public final int width;
    public final int height;
    public final File file;

    public ImageSize(int width, int height, File file) {
        this.width = width;
        this.height = height;
        this.file = file;
    }
}
