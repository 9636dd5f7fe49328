/*
 * Robolectric tests that check each role of SharedAdapter, whose overloaded constructors decide
 * what it wraps and so what it does. Each test builds a fresh adapter around a real Android object
 * or a small fake, then checks the effect on that object rather than the adapter's internals. The
 * plane and filled helpers build adapters over an anonymous Image.Plane from plain byte arrays, so
 * the JPEG tests can feed raw bytes as camera planes. The JPEG tests share the jpeg helper, which
 * also checks that exif and size pass through unchanged.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.Bundle;
import android.provider.*;
import android.util.Size;
import android.view.ContentInfo;
import android.widget.TextView;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SharedAdapterTest {
    /**
     * JUnit makes a new test instance per method, so these fields are re-created for every test.
     */
    Application app = RuntimeEnvironment.getApplication();
    ContentResolver resolver = app.getContentResolver();

    @Test
    public void detents() {
        var sheet = new SharedAdapter(List.of(0.25, 0.5, 0.75));
        assertFalse(sheet.isSingleFullDetent());
        // The last detent is 0.75, and 0.75 × 801 = 600.75; the test expects 600, so the height is
        // truncated, not rounded to 601.
        assertEquals(600, sheet.getLastDetentHeight(801));
        var full = new SharedAdapter(List.of(-1.0));
        assertTrue(full.isSingleFullDetent());
        // A lone -1.0 marks a full-height detent, and the expected -100 for height 100 shows the
        // factor is applied as is, with no clamp.
        assertEquals(-100, full.getLastDetentHeight(100));
    }

    @Test
    public void detentRejections() {
        // Only the prefix is fixed; the bad value is appended in Java's double-to-string form,
        // hence 1.5, NaN and -1.0 below.
        String range = "[RNScreens] Detent values must be within 0.0 and 1.0, got ";
        String order = "[RNScreens] Detents must be sorted in strictly ascending order.";
        // An empty list fails with the at-least-one message.
        reject(List.of(), "[RNScreens] At least one detent must be provided.");
        // Four in-range, ascending values isolate the limit of three detents.
        reject(List.of(0.1, 0.2, 0.3, 0.4), "[RNScreens] Maximum of 3 detents supported, got 4.");
        reject(List.of(0.5, 1.5), range + "1.5");
        reject(List.of(Double.NaN), range + "NaN");
        // -1.0 is accepted only as the single detent (see detents); next to other values it fails
        // the range check.
        reject(List.of(-1.0, 0.5), range + "-1.0");
        reject(List.of(0.5, 0.25), order);
        // Equal neighbours count as unsorted because the order must be strictly ascending.
        reject(List.of(0.3, 0.3), order);
    }

    /**
     * The raw List lets any detent list through; both the exception type (any RuntimeException)
     * and its exact message are checked.
     */
    void reject(List detents, String message) {
        var e = assertThrows(RuntimeException.class, () -> new SharedAdapter(detents));
        assertEquals(message, e.getMessage());
    }

    /**
     * Fakes Play services for the advertising-id lookup by installing a package under that name in
     * the shadow package manager and writing the id to the secure settings key the tests rely on.
     */
    void playServices(String id) {
        var info = new android.content.pm.PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(info);
        Settings.Secure.putString(resolver, "advertising_id", id);
    }

    @Test
    public void advertisingId() {
        playServices("ad-1");
        String[] got = new String[1];
        // Runnable::run is an executor that runs each task on the calling thread, which is why
        // got[0] can be read right after the call without waiting.
        new SharedAdapter(new SerialExecutor(Runnable::run)).fetchAdvertisingId(app, id -> got[0] = id);
        assertEquals("ad-1", got[0]);
        // Once limit_ad_tracking is 1, the same stored id is withheld and null is expected.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);
        assertNull(SharedAdapter.getAdvertisingId(app));
    }

    @Test
    public void failureLogsErrorAndZeroIdWarns() {
        // With no services package installed, the lookup returns null and logs an error whose text
        // starts with "Google Play services".
        assertNull(SharedAdapter.getAdvertisingId(app));
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - ERROR").get(0).msg.startsWith("Google Play services"));
        // An id made only of zero digits also counts as absent, but it is logged as a warning
        // rather than an error.
        playServices("00000000-0000-0000-0000-000000000000");
        assertNull(SharedAdapter.getAdvertisingId(app));
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - WARN").get(0).msg.contains("all zeros"));
    }

    @Test
    public void menuCallbacks() {
        var root = new MenuModel();
        // The submenu wraps item 7 under root; opening it must leave id 7 on the host.
        var sub = new SubMenuModel(root, new MenuItemModel(7));
        List<Object> seen = new ArrayList<>();
        var host = new ActionMenuHost(root, new MenuCallback() {
            public boolean onOpenSubMenu(MenuModel menu) {
                return seen.add(menu);
            }
            public void onCloseMenu(MenuModel menu, boolean all) {
                seen.add(all);
            }
        });
        var presenter = new SharedAdapter(host);
        // Opening the root menu itself is refused, and the callback never sees root, as the final
        // contents of seen show.
        assertFalse(presenter.onOpenSubMenu(root));
        // For a real submenu the presenter answers true and passes the submenu to the callback.
        assertTrue(presenter.onOpenSubMenu(sub));
        assertEquals(7, host.openSubMenuId);
        // Closing with all = true must close the root menu and hand the flag to the callback, so
        // seen ends as sub followed by true.
        presenter.onCloseMenu(sub, true);
        assertTrue(root.closed);
        assertEquals(List.of(sub, true), seen);
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("l", "t");
        var builder = new SharedAdapter(clip, ContentInfo.SOURCE_CLIPBOARD);
        var link = Uri.parse("content://notes/1");
        var extras = new Bundle();
        builder.setLinkUri(link);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setExtras(extras);
        // Each value is checked with assertSame, so the builder must pass the same ClipData, Uri
        // and Bundle objects into the ContentInfo, not copies.
        var info = builder.buildContentInfo().content.info;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertSame(link, info.getLinkUri());
        assertSame(extras, info.getExtras());
    }

    @Test
    public void bitmapResultSetOnce() {
        var result = new BitmapResult();
        var callback = new SharedAdapter(result);
        var bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // onSuccess stores the bitmap and counts the latch down to zero, which releases any
        // waiter.
        callback.onSuccess(bitmap);
        assertSame(bitmap, result.bitmap);
        assertEquals(0, result.latch.getCount());
        // A result can be set only once: after success, a later onError must throw
        // IllegalStateException.
        var e = assertThrows(IllegalStateException.class, () -> callback.onError(new IOException()));
        assertEquals("Result has already been set!", e.getMessage());
        var failed = new BitmapResult();
        var cause = new IOException();
        new SharedAdapter(failed).onError(cause);
        // A failure is stored as a wrapping error whose cause is the given IOException, not the
        // IOException itself.
        assertSame(cause, failed.error.getCause());
    }

    @Test
    public void resolveFirstAnswer() {
        var key = new ResolveKey();
        var first = new Configurable();
        var tree = new ComponentTree(Map.of(key, List.of(new TreeNode(), new ResolverNode(c -> null),
            new ResolverNode(c -> first), new ResolverNode(c -> new Configurable()))));
        // Nodes are tried in list order: the plain TreeNode and the resolver that returns null are
        // passed over, and the first non-null answer wins over the later one.
        assertSame(first, new SharedAdapter(tree).resolve(new ResolveContext(key)));
        // A key that is not in the map yields null rather than an exception.
        assertNull(new SharedAdapter(tree).resolve(new ResolveContext(new ResolveKey())));
    }

    /**
     * Builds an adapter over a minimal Image.Plane that returns fixed strides and the given
     * buffer.
     */
    static SharedAdapter plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        return new SharedAdapter(new Image.Plane() {
            public int getRowStride() {
                return rowStride;
            }
            public int getPixelStride() {
                return pixelStride;
            }
            public ByteBuffer getBuffer() {
                return buffer;
            }
        });
    }

    @Test
    public void lockPlaneValue() {
        var lock = new ReentrantLock();
        var lockable = new SharedAdapter(lock);
        // lock and unlock must go straight to the wrapped ReentrantLock: after lock it is held by
        // this thread, and one unlock frees it fully.
        lockable.lock();
        assertTrue(lock.isHeldByCurrentThread());
        lockable.unlock();
        assertFalse(lock.isLocked());
        assertSame(lock, lockable.getValue());
        var buffer = ByteBuffer.allocate(4);
        var plane = plane(buffer, 8, 2);
        // The plane getters pass values through unchanged: row stride 8, pixel stride 2 and the
        // same buffer object.
        assertEquals(8, plane.getRowStride());
        assertEquals(2, plane.getPixelStride());
        assertSame(buffer, plane.getBuffer());
    }

    @Test
    public void serviceFactories() {
        var config = new ServiceConfig();
        // The factory must hand the very same config object to the service it creates; the second
        // ServiceArgs value may be null.
        var service = (CompositeService) new SharedAdapter(new ServiceArgs(config, null)).create();
        assertSame(config, service.config);
        var provider = new SharedAdapter(new ContextHolder(app));
        var bound = (ContextBoundService) provider.get();
        assertSame(app, bound.context);
        // Each get builds a new service bound to the held context, so two calls give distinct
        // objects.
        assertNotSame(bound, provider.get());
    }

    @Test
    public void scanInterruptedFailsOnce() {
        List<Throwable> errors = new ArrayList<>();
        var session = new ScanSession(new Object(), errors::add);
        var handler = new SharedAdapter(session);
        // Two results arrive for one session, yet only one error is reported and the pending
        // request ends cleared, so a result with nothing pending must not fail again.
        handler.onResult(new ScanResult(), new DocumentScanner());
        handler.onResult(new ScanResult(), new DocumentScanner());
        assertNull(session.pendingRequest);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ScanInterruptedException);
    }

    @Test
    public void typefaceLoaded() {
        var view = new TextView(app);
        var callback = new SharedAdapter(new TextStyleState(view));
        callback.onTypefaceLoaded(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        view.setTypeface(Typeface.SERIF);
        // A later load must not override a typeface set on the view after the first one, so the
        // view keeps SERIF.
        callback.onTypefaceLoaded(Typeface.MONOSPACE);
        assertSame(Typeface.SERIF, view.getTypeface());
    }

    @Test
    public void kindConstructor() {
        // The int argument selects what value holds: 5 gives an AtomicInteger, 6 a
        // CopyOnWriteArrayList, 10 an ExecutionScope and 1 a CompositeSchemaSource.
        assertTrue(new SharedAdapter(5).value instanceof AtomicInteger);
        assertTrue(new SharedAdapter(6).value instanceof CopyOnWriteArrayList);
        assertTrue(new SharedAdapter(10).value instanceof ExecutionScope);
        // Kind 19 yields a quirk only for the device model set through ShadowBuild; with
        // Robolectric's default model it is null.
        assertNull(new SharedAdapter(19).value);
        ShadowBuild.setModel("Redmi Note 8");
        assertTrue(new SharedAdapter(19).value instanceof SmallDisplaySizeQuirk);
        var schema = (CompositeSchemaSource) new SharedAdapter(1).value;
        // The schema sources are ordered: the generated built-in source comes first, then the
        // adapter's DEFAULT_INSTANCE.
        assertArrayEquals(new Object[] {BuiltInSchemaSource.GENERATED, SharedAdapter.DEFAULT_INSTANCE}, schema.sources);
    }

    @Test
    public void videoThumbnailQuery() {
        List<Object> query = new ArrayList<>();
        // Registers a fake provider under the authority "media" that records the query arguments
        // and returns an empty cursor with the requested columns.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                query.addAll(List.of(uri, columns[0], selection, args[0]));
                return new MatrixCursor(columns);
            }
            public boolean onCreate() {
                return true;
            }
            public String getType(Uri uri) {
                return null;
            }
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // The video id 42 is the last path segment of the media Uri.
        new SharedAdapter(resolver).queryVideoThumbnail(Uri.parse("content://media/external/video/media/42")).close();
        // The query targets the external video thumbnails table, reads only _data and passes 42 as
        // a selection argument instead of writing it into the selection text.
        assertEquals(List.of(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, "_data", "kind = 1 AND video_id = ?", "42"), query);
    }

    @Test
    public void queryParams() throws IOException {
        var query = new StringBuilder("?");
        new SharedAdapter(new QueryJoiner("&")).appendQueryParams(query, List.of(Map.entry("a b", 1), Map.entry("c", "x&y")).iterator());
        // Keys and values are form-encoded (space becomes +, & becomes %26), and pairs are joined
        // with the joiner's &. The leading ? is kept, with no separator before the first pair.
        assertEquals("?a+b=1&c=x%26y", query.toString());
    }

    static final byte[] BROKEN = {-1, -40, -1, -31, 0, 4, 0, 0, 0, 0, -1, -40, -1, -38, 1, 2};

    /**
     * Feeds the same bytes to the single image plane (its strides are unused) and to the EXIF
     * reader, then checks that exif and size come out as the same objects, so only the data may
     * change.
     */
    static ImagePacket jpeg(QuirkHolder quirk, byte[] bytes) throws IOException {
        var image = new CameraImage(new ImagePlane[] {plane(ByteBuffer.wrap(bytes), 0, 0)}, 4, 4);
        var exif = new ExifData(new ExifReader(new ByteArrayInputStream(bytes)));
        var in = new ImagePacket(image, exif, 256, new Size(4, 4), new Rect(0, 0, 4, 4), 90, new Matrix(), null);
        var out = new SharedAdapter(quirk).createJpegWithExif(new ProcessingInput(in, 90), 256);
        assertSame(exif, out.exif);
        assertSame(in.size, out.size);
        return out;
    }

    @Test
    public void jpegCutAtNextStartMarker() throws IOException {
        var out = jpeg(new QuirkHolder(new IncorrectJpegMetadataQuirk()), BROKEN);
        // With the quirk present, the output is expected to be BROKEN with its first ten bytes
        // dropped, i.e. indices 10 to 15.
        assertArrayEquals(Arrays.copyOfRange(BROKEN, 10, 16), (byte[]) out.data);
    }

    @Test
    public void jpegKeptWithoutQuirkOrBreak() throws IOException {
        // Without the quirk the bytes come back unchanged, even for the same input.
        assertArrayEquals(BROKEN, (byte[]) jpeg(new QuirkHolder(null), BROKEN).data);
        byte[] intact = {-1, -40, -1, -31, 0, 4, 0, 0, -1, -38, 1, 2};
        // With the quirk but an input that has nothing to cut, the data also stays as given.
        assertArrayEquals(intact, (byte[]) jpeg(new QuirkHolder(new IncorrectJpegMetadataQuirk()), intact).data);
    }

    /**
     * Makes a plane of size bytes that all hold value, with pixel stride 1, for building a
     * single-colour image.
     */
    static SharedAdapter filled(int size, int value, int rowStride) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return plane(ByteBuffer.wrap(bytes), rowStride, 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void yuvToExifJpeg() throws Exception {
        // The first plane is 16 × 8 = 128 bytes with 16 bytes per row. The other two are 32 bytes
        // with 8 per row, i.e. half width and half height.
        var image = new CameraImage(new ImagePlane[] {filled(128, 76, 16), filled(32, 85, 8), filled(32, 255, 8)}, 16, 8);
        // The crop from (4,2) to (12,8) is 8 × 6, so the output is 8 × 6 with its crop rect moved
        // to the origin.
        var crop = new Rect(4, 2, 12, 8);
        var out = SharedAdapter.toExifJpeg(new ProcessingInput(new ImagePacket(image, null, 35, new Size(16, 8), crop, 270, new Matrix(), null), 95));
        assertEquals(256, out.format);
        assertEquals(new Size(8, 6), out.size);
        assertEquals(new Rect(0, 0, 8, 6), out.cropRect);
        assertEquals(8, out.exif.exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        // The EXIF width is the cropped width, and rotation 270 is only recorded as the
        // orientation tag, since the size stays 8 × 6 rather than 6 × 8.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_270, out.exif.exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        byte[] bytes = (byte[]) out.data;
        int pixel = BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(3, 3);
        // JPEG is lossy, so the decoded colour at (3,3) is checked against bounds for red rather
        // than for exact values.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        float[] origin = {4, 2};
        out.sensorToBufferTransform.mapPoints(origin);
        // The crop origin (4,2) in sensor space must map to (0,0) in the output buffer, so the
        // transform includes the crop offset.
        assertArrayEquals(new float[] {0, 0}, origin, 0);
    }

    @Test
    public void chainBuilder() {
        var product = new EmptyProduct();
        var builder = new SharedAdapter(product);
        // Every chained setter must return the builder itself, and build must return the product
        // given to the constructor.
        assertSame(builder, builder.markStart().withAttachment(null).withDescriptor(null).withMarker(null).markEnd()
            .clearParent().enableRecording().disableRecording().withSource(null).resetTimestamp().finishSetup()
            .withItems(List.of()).withOrigin(null).withKind(3).withObserver(null).currentStep().nextStep().withValue(null));
        assertSame(product, builder.build());
        // withKind(0) is expected to throw NullPointerException, although withKind(3) above did
        // not.
        assertThrows(NullPointerException.class, () -> builder.withKind(0));
    }
}
