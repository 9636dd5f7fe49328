/*
 * Robolectric tests that fix AppEnvironment's behaviour across its unrelated roles, from event
 * building and declaration equality to native loading, image sizing and device identifiers. Each
 * test starts from fresh instance fields. Static state such as metroHost and the load listeners
 * outlives a test, so the tests that use it set it explicitly first, and nativeLoad also restores
 * it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;
import javax.imageio.ImageIO;
import kotlin.Pair;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppEnvironmentTest {
    /**
     * JUnit creates a new test instance for each test method, so these fields are fresh in every
     * test.
     */
    Application app = RuntimeEnvironment.getApplication();
    ContentResolver resolver = app.getContentResolver();
    AppEnvironment env = new AppEnvironment();

    @Test
    public void event() {
        // Expects the id trimmed and lower-cased, " Ab-1 " to "ab-1", while name, title and user
        // id pass through unchanged.
        EventDescriptor e = AppEnvironment.buildEvent("view", " Ab-1 ", "Home", "u7");
        assertEquals(List.of("view", "ab-1", "Home", "u7"), List.of(e.name, e.id, e.title, e.userId));
    }

    @Test
    public void viewFlag() {
        ImageView view = new ImageView(app);
        view.setImageDrawable(new ColorDrawable());
        // Expects true with the drawable hidden for a real view, and false rather than an
        // exception for a null view.
        assertTrue(AppEnvironment.setViewBooleanProperty(view, false));
        assertFalse(view.getDrawable().isVisible());
        assertFalse(AppEnvironment.setViewBooleanProperty(null, true));
    }

    @Test
    public void deviceAndAppInfo() {
        // With a model set, the description is model, release and API level joined by " - ".
        ShadowBuild.setModel("Pixel");
        assertEquals("Pixel - " + Build.VERSION.RELEASE + " - API " + Build.VERSION.SDK_INT, AppEnvironment.getDeviceDescription());
        // After this generic fingerprint is set, the description shrinks to the model alone.
        ShadowBuild.setFingerprint("generic/vbox86p");
        assertEquals("Pixel", AppEnvironment.getDeviceDescription());
        // The display name is expected to come from the application's non-localized label.
        app.getApplicationInfo().nonLocalizedLabel = "Shop";
        Map<String, Object> info = AppEnvironment.getAppInfoMap(app);
        assertEquals(List.of("Shop", app.getPackageName(), "android", "0.76.0"),
            List.of(info.get("appDisplayName"), info.get("appIdentifier"), info.get("platform"), info.get("reactNativeVersion")));
        // A null context still yields a map, just one without an app identifier.
        assertNull(AppEnvironment.getAppInfoMap(null).get("appIdentifier"));
    }

    /**
     * Two separate class objects with the same name, and the equality tests below depend on them
     * being distinct objects.
     */
    ClassDeclaration a = new ClassDeclaration("p.A"), a2 = new ClassDeclaration("p.A");
    SourceInfo at1 = new SourceInfo("A.kt:1");

    @Test
    public void declarationEquality() {
        // Classes match by name, and callables match on name and container even when one has no
        // source, as long as the flag is false.
        assertTrue(env.areTypesEqual(a, a2, false));
        assertTrue(env.areTypesEqual(new CallableDeclaration("f", a, at1), new CallableDeclaration("f", a2, null), false));
        // With the flag true, callables on the same container and with the same source are equal.
        assertTrue(env.areTypesEqual(new CallableDeclaration("f", a, at1), new CallableDeclaration("f", a, at1), true));
        assertTrue(env.areTypesEqual(new TypeParameterDeclaration(a, 0), new TypeParameterDeclaration(a2, 0), false));
        assertTrue(env.areTypesEqual(new KeyedDeclarationImpl("k"), new KeyedDeclarationImpl("k"), false));
        MemberDeclaration real = new MemberDeclaration("f", a, at1, 0, List.of());
        // A member with exactly one argument unwraps to that argument's source location, and with
        // two arguments the result is null.
        assertEquals(at1, AppEnvironment.unwrapSingleArgument(new MemberDeclaration("f", a2, null, 2, List.of(real))));
        assertNull(AppEnvironment.unwrapSingleArgument(new MemberDeclaration("f", a2, null, 2, List.of(real, real))));
    }

    @Test
    public void unequalCallables() {
        CallableDeclaration f = new CallableDeclaration("f", a, at1);
        // A different name, or a container whose class name differs, makes two callables unequal.
        assertFalse(env.areTypesEqual(f, new CallableDeclaration("g", a2, at1), false));
        assertFalse(env.areTypesEqual(f, new CallableDeclaration("f", new ClassDeclaration("p.B"), at1), false));
        // Distinct callables that share the very same container object are expected to be unequal
        // with false, unlike the a and a2 pair in declarationEquality.
        assertFalse(env.areTypesEqual(f, new CallableDeclaration("f", a, at1), false));
        // With the flag true, a different source location makes the callables unequal.
        assertFalse(env.areTypesEqual(f, new CallableDeclaration("f", a, new SourceInfo("A.kt:9")), true));
        // FlaggedDeclaration's boolean takes part in equality.
        assertFalse(env.areTypesEqual(new FlaggedDeclaration("f", a, at1, true), new FlaggedDeclaration("f", a2, at1, false), false));
        // Callables whose container is a callable are expected to be unequal even when they share
        // that container and the source.
        assertFalse(env.areTypesEqual(new CallableDeclaration("f", f, at1), new CallableDeclaration("f", f, at1), true));
        // The member's integer field also takes part in equality.
        assertFalse(env.areTypesEqual(new MemberDeclaration("f", a, at1, 0, List.of()), new MemberDeclaration("f", a2, at1, 1, List.of()), false));
    }

    @Test
    public void sameContainerTypeParameters() {
        TypeParameterDeclaration t = new TypeParameterDeclaration(a, 0);
        assertTrue(env.areTypesEqual(t, t, false));
        // A type parameter equals itself, but another one on the same container object with the
        // same index is expected to be unequal, just as with callables.
        assertFalse(env.areTypesEqual(t, new TypeParameterDeclaration(a, 0), false));
        assertFalse(env.areTypesEqual(t, new TypeParameterDeclaration(a2, 1), false));
    }

    @Test
    public void connection() throws IOException {
        // The first two arguments become the connect and read timeouts, in that order, and the
        // request method is GET.
        HttpURLConnection c = env.openConnection2(1000, 2000, "http://localhost/status").connection;
        assertEquals(List.of("GET", 1000, 2000), List.of(c.getRequestMethod(), c.getConnectTimeout(), c.getReadTimeout()));
    }

    @Test
    public void metroHost() {
        // Starting from null, the getter returns an empty host, stores it back into the static
        // field and logs a warning under tag me5.
        AppEnvironment.metroHost = null;
        assertEquals("", env.getMetroHost());
        assertEquals("", AppEnvironment.metroHost);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("me5").get(0).type);
        // A host that is already set is returned unchanged.
        AppEnvironment.metroHost = "dev-host:8081";
        assertEquals("dev-host:8081", env.getMetroHost());
    }

    @Test
    public void nativeLoad() throws IOException {
        // Three arbitrary bytes do not make a loadable library, so loading this file must fail.
        File junk = File.createTempFile("libjunk", ".so");
        Files.write(junk.toPath(), new byte[] {1, 2, 3});
        // No listeners are installed yet, so this failure records nothing in calls.
        assertThrows(UnsatisfiedLinkError.class, () -> env.loadLibrary(0, junk.getPath()));
        List<String> calls = new ArrayList<>();
        // The listeners live in a shared static, so they are installed here and cleared in
        // finally, which keeps later tests unaffected.
        LibraryLoadHooks.listeners.set(new LibraryLoadListener[] {new LibraryLoadListener() {
            public void beforeLoad(int location, String path) { calls.add("before " + location); }
            public void onLoadFailed(int location, String path, Throwable error) { calls.add("failed " + path); }
            public void afterLoad(int location, String path) { calls.add("after " + location); }
        }});
        try {
            assertThrows(UnsatisfiedLinkError.class, () -> env.loadLibrary(1, junk.getPath()));
            // A shared library from the running JDK loads, which produces before and after calls
            // but no failure call.
            env.loadLibrary(2, System.getProperty("java.home") + "/lib/libextnet.so");
            // Expected order: before and failed for the bad file, then before and after for the
            // good one, where the failure call reports the path and the others the location.
            assertEquals(List.of("before 1", "failed " + junk.getPath(), "before 2", "after 2"), calls);
        } finally {
            LibraryLoadHooks.listeners.set(null);
        }
    }

    @Test
    public void quietClose() {
        List<LogRecord> records = new ArrayList<>();
        CloseableLogging.logger.addHandler(new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() {}
            public void close() {}
        });
        // A close that throws is expected to be logged as a WARNING carrying the exception rather
        // than propagated, and a null closeable passes without error.
        env.accept((Closeable) () -> { throw new IOException("disk"); });
        env.accept(null);
        assertEquals(Level.WARNING, records.get(0).getLevel());
        assertEquals("disk", records.get(0).getThrown().getMessage());
    }

    @Test
    public void converterAndReturnKind() {
        // kindThree turns the WRITEABLE_ARRAY kind into 1 and reports UNKNOWN as its own return
        // type.
        assertEquals(1, AppEnvironment.kindThree.convert(ReturnKind.WRITEABLE_ARRAY));
        assertEquals(ReturnKind.UNKNOWN, AppEnvironment.kindThree.getReturnType());
        // kindOne formats a pair as first:second, turns null into null and reports
        // WRITEABLE_ARRAY.
        assertEquals("w:4", AppEnvironment.kindOne.convert(new Pair<>("w", 4)));
        assertNull(AppEnvironment.kindOne.convert(null));
        assertEquals(ReturnKind.WRITEABLE_ARRAY, AppEnvironment.kindOne.getReturnType());
    }

    @Test
    public void vision() {
        // The failure is expected to be logged at ERROR under VisionLogging.logger's tag, with
        // that logger's prefix on the message.
        env.onFailure(new Exception("gone"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MobileVisionBase").get(0);
        assertEquals(List.of(Log.ERROR, "[vision] Error preloading model resource"), List.of(item.type, item.msg));
        // The module's cache is the very ModelRegistry.cache object that VisionModule's field
        // initializer takes.
        VisionModule module = (VisionModule) env.provide(new DependencyContainer(new VisionDependency()));
        assertSame(ModelRegistry.cache, module.cache);
    }

    @Test
    public void digest() {
        assertEquals("SHA-256", ((DigestWrapper) env.create()).digest.getAlgorithm());
    }

    /**
     * Writes a 40 by 30 JPEG with the given EXIF orientation, serves it from a content Uri through
     * the shadow resolver, and returns the size read from that Uri.
     */
    ImageSize size(int orientation) throws Exception {
        File jpeg = File.createTempFile("img", ".jpg"), copy = File.createTempFile("copy", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
        exif.saveAttributes();
        Uri uri = Uri.parse("content://media/img");
        shadowOf(resolver).registerInputStream(uri, new FileInputStream(jpeg));
        // The continuation does nothing, and the cast expects readImageSize to return the size
        // directly instead of suspending.
        ImageSize size = (ImageSize) env.readImageSize(uri, copy, resolver, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) {}
        });
        // The returned file must hold exactly the bytes that the Uri served.
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), Files.readAllBytes(size.file.toPath()));
        return size;
    }

    @Test
    public void imageSize() throws Exception {
        ImageSize size = size(ExifInterface.ORIENTATION_NORMAL);
        assertEquals(List.of(40, 30), List.of(size.width, size.height));
    }

    @Test
    public void rotatedImage() throws Exception {
        // A 90 degree rotation swaps the sides, so width 30 and height 40.
        ImageSize size = size(ExifInterface.ORIENTATION_ROTATE_90);
        assertEquals(List.of(30, 40), List.of(size.width, size.height));
    }

    /**
     * Gathers what collectDeviceIdentifiers emits and checks that the first map marks identifiers
     * as collected and enabled.
     */
    Map<String, String> identifiers() {
        List<Map<String, String>> got = new ArrayList<>();
        env.collectDeviceIdentifiers(app, got::add);
        assertEquals("true", got.get(0).get(CollectedFlagAttribute.INSTANCE.key));
        assertEquals("true", got.get(0).get(EnabledFlagAttribute.INSTANCE.key));
        return got.get(0);
    }

    @Test
    public void amazonIdentifiers() {
        // With tracking not limited and an id stored, the id is reported.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0);
        Settings.Secure.putString(resolver, "advertising_id", "amz-1");
        assertEquals("amz-1", identifiers().get(AdvertisingIdAttribute.INSTANCE.key));
    }

    @Test
    public void limitedAdTracking() {
        // Limiting ad tracking suppresses the id even though one is stored.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);
        Settings.Secure.putString(resolver, "advertising_id", "amz-1");
        assertNull(identifiers().get(AdvertisingIdAttribute.INSTANCE.key));
    }

    @Test
    public void missingSetting() {
        // With no such settings there is no id, and an error is logged.
        assertNull(identifiers().get(AdvertisingIdAttribute.INSTANCE.key));
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - ERROR").get(0).msg.startsWith("Amazon's advertising settings are missing"));
    }

    @Test
    public void constructors() {
        // An empty set gives type id 0, and an unexpected element throws with that element in the
        // message.
        assertEquals(0, new AppEnvironment(Set.of()).getTypeId());
        assertEquals("Unexpected element: 5", assertThrows(IllegalArgumentException.class, () -> new AppEnvironment(Set.of(5))).getMessage());
        assertEquals(26, new AppEnvironment(app, new GestureTarget() {}).getTypeId());
        // The static instances report their own kinds, and kindSix and kindSixB are separate
        // objects.
        assertEquals(List.of(1, 6, 8), List.of(AppEnvironment.kindOne.getTypeId(), AppEnvironment.kindSixB.getTypeId(), AppEnvironment.kindEight.getTypeId()));
        assertNotSame(AppEnvironment.kindSix, AppEnvironment.kindSixB);
    }
}
