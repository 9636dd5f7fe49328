package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A bitmap or its failure, set once; the latch opens when it is set. */
public class BitmapResult {
    public final CountDownLatch latch = new CountDownLatch(1);
    public Bitmap bitmap;
    public ExecutionException error;
}
