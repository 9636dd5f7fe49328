/*
 * Built from the target file, the source Uri and the resolver, and each run call overwrites the
 * file with the Uri's full content.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Kind 0, the only one used: copies the uri's content into the file through the resolver. */
public final class UriFileTask implements Runnable {
    private final File file;
    private final Uri uri;
    private final ContentResolver resolver;

    public UriFileTask(File file, Uri uri, ContentResolver resolver, int kind) {
        this.file = file;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public void run() {
        // Both streams close, output first, even when the transfer fails, and if opening the Uri
        // throws, the file is never opened or truncated.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            // Runnable.run cannot declare checked exceptions, so the IOException is wrapped in
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
