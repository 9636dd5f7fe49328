/*
 * Robolectric tests for MultiRoleDelegate, whose constructors mostly take a kind number and a
 * payload, and whose methods then act on that payload in one role per kind. Each test builds a
 * delegate for a single role and checks only the effects it can see on the payload, such as
 * events, logs, intents, returned values or fields that were cleared.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.EditText;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.github.penfeizhou.animation.gif.io.GifReader;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.ImagePickerOptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.crypto.Cipher;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsByteBuffer() throws Exception {
        // The buffer's position is 3, yet available reports 6 and peek returns 1, so the reader is
        // expected to work from the buffer's start.
        MultiRoleDelegate r = new MultiRoleDelegate((ByteBuffer) ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6}).position(3));
        assertEquals(6, r.available());
        assertEquals(1, r.peek());
        // Since peek consumed one byte, skip(2) and a two-byte read yield 4 and 5, and the
        // position is 1 + 2 + 2 = 5.
        r.skip(2);
        byte[] out = new byte[2];
        r.read(out, 0, 2);
        assertArrayEquals(new byte[] {4, 5}, out);
        assertEquals(5, r.position());
        // reset goes back to the start, and the stream view again sees all six bytes.
        r.reset();
        assertEquals(1, r.peek());
        assertEquals(6, r.toInputStream().available());
    }

    @Test
    public void applyCompletesWithTransformedValue() throws Exception {
        // Kind 0 with a SyncTransform: apply returns a PendingResult that is already done with the
        // transformed value, checked for two inputs.
        MultiRoleDelegate transform = new MultiRoleDelegate(0, (SyncTransform) input -> "<" + input + ">");
        for (String input : new String[] {"a", "b"}) {
            PendingResult result = transform.apply(input);
            assertTrue(result.isDone());
            assertEquals("<" + input + ">", result.get());
        }
    }

    /**
     * Narrows each int to a byte, so 0x80 becomes -128, and wraps the bytes in a fresh buffer.
     */
    private static MultiRoleDelegate bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return new MultiRoleDelegate(ByteBuffer.wrap(b));
    }

    @Test
    public void readsGifFrameDescriptor() throws Exception {
        // Reads one frame descriptor from this fixed sequence and expects the fields asserted
        // below, with exactly one byte left unread.
        MultiRoleDelegate r = bytes(1, 0, 2, 0, 3, 0, 4, 1, 0x80, 10, 20, 30, 40, 50, 60, 2, 3, 7, 7, 7, 1, 7, 0, 59);
        GifFrameDescriptor d = new GifFrameDescriptor();
        d.read(new GifReader(r));
        assertArrayEquals(new int[] {1, 2, 3, 260}, new int[] {d.frameX, d.frameY, d.frameWidth, d.frameHeight});
        assertEquals((byte) 0x80, d.packedFields);
        assertArrayEquals(new int[] {0xff0a141e, 0xff28323c}, d.colorTable.colors);
        assertEquals(2, d.lzwMinCodeSize);
        assertEquals(16, d.dataOffset);
        assertEquals(1, r.available());
    }

    @Test
    public void gifWithoutColorTableBitReadsNoTable() throws Exception {
        GifFrameDescriptor d = new GifFrameDescriptor();
        // This sequence is expected to give no color table, code size 8 and data offset 10.
        d.read(new GifReader(bytes(0, 0, 0, 0, 1, 0, 1, 0, 7, 8, 0)));
        assertNull(d.colorTable);
        assertEquals(8, d.lzwMinCodeSize);
        assertEquals(10, d.dataOffset);
    }

    @Test
    public void consumesValues() {
        List<Object> got = new ArrayList<>();
        // Kind 27 forwards to a Function1 and kind 3 to a ValueHandler, while kind 16 with no
        // payload accepts null quietly, so only the first two values are collected.
        new MultiRoleDelegate(27, (kotlin.jvm.functions.Function1<Object, Object>) got::add).consume("k");
        new MultiRoleDelegate(3, (ValueHandler) got::add).consume("h");
        new MultiRoleDelegate(16).consume(null);
        assertEquals(List.of("k", "h"), got);
    }

    @Test
    public void mergesPreparedChildren() {
        List<Object> events = new ArrayList<>();
        ChildPeriod a = new ChildPeriod(), b = new ChildPeriod();
        TrackGroupEntry g1 = new TrackGroupEntry(), g2 = new TrackGroupEntry(), g3 = new TrackGroupEntry();
        MergingPeriod period = new MergingPeriod(new MergingPeriod.Callback() {
            public void notifyReady(Loadable l) { events.add(l); }
            public void onPrepared(MergingPeriod p) { events.add("prepared"); }
        }, a, b);
        // notifyReady from child a reaches the callback carrying the merging period itself.
        MultiRoleDelegate cb = new MultiRoleDelegate(2, period);
        cb.notifyReady(a);
        assertEquals(List.of(period), events);
        // With only a's groups set, the flush must not report prepared yet.
        a.trackGroups = new TrackGroupList(g1);
        cb.flushPendingItems();
        assertEquals(1, events.size());
        // Once b has groups too, the flush reports prepared and joins the groups in child order,
        // g1 first and g3 last at index 2.
        b.trackGroups = new TrackGroupList(g2, g3);
        cb.flushPendingItems();
        assertEquals("prepared", events.get(1));
        assertSame(g1, period.trackGroups.get(0));
        assertSame(g3, period.trackGroups.get(2));
    }

    @Test
    public void createsAnimationBackendWithCachedDelegate() {
        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl();
        factory.downscaleFrames = true;
        MultiRoleDelegate provider = new MultiRoleDelegate(4, factory);
        Rect rect = new Rect(0, 0, 8, 8);
        // The first backend takes the factory's cached delegate, the given bounds and the
        // downscale flag.
        FrameBackend first = provider.createAnimationBackend(new AnimatedImageData(), rect);
        assertSame(factory.cachedDelegate, first.delegate);
        // A second call, even with null arguments, reuses that same delegate.
        assertSame(first.delegate, provider.createAnimationBackend(null, null).delegate);
        assertSame(rect, first.bounds);
        assertTrue(first.downscaleFrames);
    }

    @Test
    public void deliversActivityResultToLaunchedFragment() {
        int[] got = new int[2];
        FragmentHost host = new FragmentHost();
        host.fragmentStore.put("f1", (request, result, data) -> { got[0] = request; got[1] = result; });
        // Two launches are queued: f1 with request 7, then an unknown id with request 8.
        host.launchedFragments.add(new LaunchedFragment("f1", 7));
        host.launchedFragments.add(new LaunchedFragment("gone", 8));
        MultiRoleDelegate d = new MultiRoleDelegate(7, host);
        // The latest launch is answered first, and because its id is unknown, nothing reaches f1
        // and FragmentManager logs the id.
        d.deliverActivityResult(new ActivityOutcome(-1, null));
        assertEquals(0, got[0]);
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(0).msg.contains("unknown Fragment gone"));
        // The next result reaches f1 with request 7 and result -1.
        d.deliverActivityResult(new ActivityOutcome(-1, null));
        assertArrayEquals(new int[] {7, -1}, got);
        // With no launch left, the result is only logged, which gives a second log entry.
        d.deliverActivityResult(new ActivityOutcome(0, null));
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
    }

    @Test
    public void wrapsStepsAndListsTimedItems() {
        List<Object> got = new ArrayList<>();
        // Runnable::run executes on the calling thread, so the resumed value is visible right
        // after resume.
        StepContext ctx = new StepContext(Runnable::run);
        new MultiRoleDelegate(8, ctx).wrap(new LinkedStep(got::add, 0, ctx)).resume("v");
        assertEquals(List.of("v"), got);
        // Kind 9 over one item shown from time 0: a negative time gives nothing, probe before 0
        // returns index 0 at offset 0, and probe from 0 on finds no later change and returns -1.
        MultiRoleDelegate items = new MultiRoleDelegate(9, List.of("cue"));
        assertEquals(List.of("cue"), items.getItemsOrEmpty(5));
        assertTrue(items.getItemsOrEmpty(-1).isEmpty());
        assertEquals(-1, items.probe(0));
        assertEquals(0, items.probe(-3));
        assertEquals(0, items.getOffset(0));
    }

    @Test
    public void reportsCodecErrorCodes() {
        List<Integer> codes = new ArrayList<>();
        MultiRoleDelegate d = new MultiRoleDelegate(16, new ResultHolder((code, message, error) -> codes.add(code)));
        // The CodecException is built through ReflectionHelpers, and its code 1 is reported, while
        // the plain failure reports 0.
        d.handleError(ReflectionHelpers.callConstructor(MediaCodec.CodecException.class, from(int.class, 1), from(int.class, 1), from(String.class, "")));
        d.fail(new RuntimeException("other"));
        assertEquals(List.of(1, 0), codes);
    }

    /**
     * Builds a provider in the given runtime state with inline execution and filled fields, so
     * that the shutdown's clearing can be seen.
     */
    private static CameraProviderState provider(int state) {
        CameraProviderState s = new CameraProviderState();
        s.configure(new CameraRuntime(new CameraBackend(Runnable::run), state), null);
        s.initFuture = new PendingResult();
        s.cameraMap.put("0", "camera");
        s.activeKeys.add("key");
        s.useCases.add("preview");
        s.cameraMode = 2;
        return s;
    }

    @Test
    public void shutsCameraProviderDown() throws Exception {
        CameraProviderState s = provider(4);
        CameraRuntime rt = (CameraRuntime) s.runtime;
        Runnable retry = () -> {};
        // A callback posted under a token a minute ahead, which the shutdown is expected to
        // remove.
        rt.handler.postAtTime(retry, "retry_token", SystemClock.uptimeMillis() + 60000);
        // Kind 0 handling an error from state 4 drives the runtime to state 5.
        new MultiRoleDelegate(0, s).handleError(new RuntimeException());
        assertEquals(5, rt.state);
        assertFalse(rt.handler.hasCallbacks(retry));
        rt.workerThread.join(5000);
        assertFalse(rt.workerThread.isAlive());
        // The provider holds the runtime's completed shutdown future, and every field that
        // provider filled is reset.
        assertTrue(s.shutdownFuture.isDone() && s.shutdownFuture == rt.shutdownFuture);
        assertTrue(s.runtime == null && s.initFuture == null && s.cameraMap.isEmpty() && s.activeKeys.isEmpty());
        assertTrue(s.useCases.isEmpty() && s.cameraMode == 0);
    }

    @Test
    public void refusesShutdownWhileInitializing() {
        CameraProviderState s = provider(2);
        // From state 2 the same shutdown path throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MultiRoleDelegate(0, s).handleError(new RuntimeException()));
    }

    @Test
    public void createsCipherAndBindsValue() throws Exception {
        // Kind 12 creates a Cipher for the provider's transformation string.
        assertEquals("AES/GCM/NoPadding", ((Cipher) new MultiRoleDelegate(12, new CipherProvider("AES/GCM/NoPadding")).create()).getAlgorithm());
        BindTarget target = new BindTarget();
        // Kind 13 binds the entry's 42 into the target under the binder's key.
        new MultiRoleDelegate(13, new Binder("id")).bindValue(new BoundEntry(42), target);
        assertEquals(42, target.values.get("id"));
    }

    @Test
    public void launchesCameraAndParsesResult() {
        MultiRoleDelegate d = new MultiRoleDelegate(14, new PickerModule(context));
        CameraContractInput input = new CameraContractInput("file:///sdcard/clip.mp4",
                new ImagePickerOptions(ImagePickerOptions.MediaTypes.VIDEOS, 30, CameraType.FRONT));
        // Video options produce a video capture intent that writes to the input Uri, with the
        // duration limit and the front-camera extras.
        Intent intent = d.createCameraIntent(new LaunchContext(), input);
        assertEquals("android.media.action.VIDEO_CAPTURE", intent.getAction());
        assertEquals(Uri.parse(input.uri), intent.getParcelableExtra("output"));
        assertEquals(3, intent.getFlags());
        assertEquals(30, intent.getIntExtra("android.intent.extra.durationLimit", 0));
        assertTrue(intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false));
        // Result code 0 maps to the cancelled singleton, and -1 without data yields one IMAGE pair
        // for the input Uri.
        assertSame(PickerCancelled.INSTANCE, d.handleImagePickerResult(input, 0, null));
        PickerSuccess ok = (PickerSuccess) d.handleImagePickerResult(input, -1, null);
        assertEquals(List.of(new Pair<>(MediaTypes.IMAGE, Uri.parse(input.uri))), ok.data);
    }

    @Test
    public void reportsLeak() {
        MultiRoleDelegate d = new MultiRoleDelegate(17, new TypedDelegate(9));
        ManagedReference ref = new ManagedReference("bitmap");
        // The Fresco log entry starts with both identity hashes in hex, then the referenced
        // value's class and the throwable's stack.
        d.reportLeak(ref, new Throwable("here"));
        assertTrue(ShadowLog.getLogsForTag("Fresco").get(0).msg.startsWith(String.format("Finalized without closing: %x %x (type = java.lang.String).\nStack:\njava.lang.Throwable: here",
                System.identityHashCode(d), System.identityHashCode(ref))));
    }

    private ResolveInfo browser(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        return info;
    }

    private MultiRoleDelegate tabs(boolean serving) {
        var pm = shadowOf(context.getPackageManager());
        // Both packages resolve this query, but only b.tabs resolves the bare http view intent.
        Intent query = new Intent(Intent.ACTION_VIEW, Uri.parse("https://expo.dev"));
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser("b.tabs"));
        for (String pkg : List.of("a.tabs", "b.tabs")) {
            pm.addResolveInfoForIntent(query, browser(pkg));
            var service = new android.content.ComponentName(pkg, pkg + ".Service");
            pm.addServiceIfNotPresent(service);
            // Only when serving is true does each package's service declare the Custom Tabs
            // service action.
            if (serving) pm.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
        return new MultiRoleDelegate(new ContextProvider(context));
    }

    @Test
    public void findsCustomTabsPackageDefaultBrowserFirst() throws Exception {
        MultiRoleDelegate d = tabs(true);
        // The query lists packages in registration order, yet the one resolving the bare http view
        // is chosen.
        assertEquals(List.of("a.tabs", "b.tabs"), d.queryCustomTabPackages());
        assertEquals("b.tabs", d.findCustomTabsPackage(null));
    }

    @Test
    public void findsNoCustomTabsPackage() throws Exception {
        // With no Custom Tabs service declared, no package is chosen.
        assertNull(tabs(false).findCustomTabsPackage(null));
    }

    @Test
    public void resolvesPadding() {
        MultiRoleDelegate d = new MultiRoleDelegate(5);
        Float[] slots = (Float[]) d.payload;
        slots[SpacingEdge.ALL.ordinal()] = 1f;
        slots[SpacingEdge.START.ordinal()] = 2f;
        slots[SpacingEdge.RIGHT.ordinal()] = 3f;
        slots[SpacingEdge.VERTICAL.ordinal()] = 4f;
        // Direction 0: left takes START's 2 over ALL, right takes RIGHT's 3, and top and bottom
        // take VERTICAL's 4.
        assertEquals(new RectF(2, 4, 3, 4), d.resolvePaddingRect(context, 0));
        // Direction 1 with the preference unset: RIGHT's 3 moves to the left and START's 2 lands
        // on the right.
        assertEquals(new RectF(3, 4, 2, 4), d.resolvePaddingRect(context, 1));
        // With the flip preference turned off, left is left with only the ALL fallback of 1, while
        // START still takes the right.
        context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit()
                .putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit();
        assertEquals(new RectF(1, 4, 2, 4), d.resolvePaddingRect(context, 1));
        // Direction 2 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> d.resolvePaddingRect(context, 2));
    }

    @Test
    public void flushesChangedPendingValueOnly() {
        int[] refreshes = new int[1];
        PendingValueHost host = new PendingValueHost(2, () -> refreshes[0]++);
        MultiRoleDelegate d = new MultiRoleDelegate(18, host);
        // A pending 2 equals the current value and flushes without a refresh, 3 differs and
        // refreshes once, and a flush with nothing pending does nothing, giving one refresh and no
        // pending value.
        host.pendingValue.set(2);
        d.flushCachedValue();
        host.pendingValue.set(3);
        d.flushCachedValue();
        d.flushCachedValue();
        assertEquals(1, refreshes[0]);
        assertNull(host.pendingValue.get());
    }

    @Test
    public void singletonToStringAndConstructors() {
        assertSame(MultiRoleDelegate.getInstance(), MultiRoleDelegate.getInstance());
        // LinkedHashSet keeps insertion order, so the printed features are stable.
        assertEquals("ResolvedFeatureGroup(features=[a, b])", new MultiRoleDelegate(1, new LinkedHashSet<>(List.of("a", "b"))).toString());
        EditText view = new EditText(context);
        // The EditText constructor wraps the view in an EditTextHelper, and the ContextProvider
        // constructor sets type 11.
        assertSame(view, ((EditTextHelper) new MultiRoleDelegate(view).payload).view);
        assertEquals(11, new MultiRoleDelegate(new ContextProvider(context)).type);
    }
}
