/*
 * Gathers many unrelated callback roles behind one object: the type fixed at construction and the
 * untyped payload decide an instance's role. Most methods cast payload to the one class they need,
 * so a mismatched payload fails with ClassCastException. Roles include a ByteBuffer byte reader,
 * activity-result delivery to fragments, camera and image-picker intents, animation backends, leak
 * logging, track-group merging, padding resolution, camera provider shutdown and Custom Tabs
 * package lookup. Among methods, only consume, handleError and toString branch on type. Apart from
 * the lazily created shared instance, type and payload are each object's only state.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.github.penfeizhou.animation.io.Reader;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.ImagePickerOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public class MultiRoleDelegate implements FrameBackendProvider, AsyncTransform, Reader, FutureListener, TimedItemList, CheckedFactory, ValueBinder, LeakReporter, StepFactory, ResultCallback, IntentContract, LoaderCallback, LevelListener, TrimListener {
    /**
     * Holds the shared type-0 object; getInstance creates it on first call.
     */
    public static MultiRoleDelegate instance;

    public static final OptionValues DEFAULT_OPTIONS = new OptionValues(0, 0, 0, false, false);
    /**
     * Read only by the constructor switch, consume, handleError and toString; every other method
     * depends on payload's runtime class alone.
     */
    public final int type;
    public Object payload;

    public MultiRoleDelegate(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
    /**
     * Only types 5 and 10 get a payload here; for any other type payload stays null until
     * assigned.
     */
    public MultiRoleDelegate(int type) {
        this.type = type;
        switch (type) {
            case 5:
                // One slot per SpacingEdge constant, all null at first; resolvePaddingRect reads
                // indexes 0 through 11 of this array.
                this.payload = new Float[SpacingEdge.values().length];
                break;
            case 10:
                this.payload = new StateHolder();
                break;
            default:
        }
    }
    /**
     * synchronized so concurrent first calls still create just one instance.
     */
    public static synchronized MultiRoleDelegate getInstance() {
        if (instance == null) {
            instance = new MultiRoleDelegate(0);
        }
        return instance;
    }
    public MultiRoleDelegate(EditText view) {
        this.type = 15;
        this.payload = new EditTextHelper(view);
    }
    public MultiRoleDelegate(ContextProvider provider) {
        this.type = 11;
        // getClass on a null provider throws NullPointerException, so null is rejected before
        // being stored.
        provider.getClass();
        this.payload = provider;
    }
    /**
     * Rewinds the buffer to index 0 so reads start at the beginning wherever the caller left it;
     * limit is kept.
     */
    public MultiRoleDelegate(ByteBuffer buffer) {
        this.type = 6;
        this.payload = buffer;
        ((Buffer) buffer).position(0);
    }

    @Override
    public PendingResult apply(Object o) {
        // Runs the payload's SyncTransform synchronously and converts its output with
        // AsyncUtils.toResult.
        return AsyncUtils.toResult(((SyncTransform) this.payload).apply(o));
    }

    @Override
    public int available() {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Bytes left before limit, e.g. limit 100 and position 40 give 60.
        return byteBuffer.limit() - byteBuffer.position();
    }

    @Override
    public void consume(Object obj) {
        // Types 16 and 26 only cast obj to Void and do nothing else; type 27 passes obj to a
        // Function1; every other type passes it to a ValueHandler.
        switch (this.type) {
            case 16:
                Void c = (Void) obj;
                break;
            case 26:
                Void c2 = (Void) obj;
                break;
            case 27:
                ((Function1) this.payload).invoke(obj);
                break;
            default:
                ((ValueHandler) this.payload).invoke(obj);
        }
    }

    @Override
    public void notifyReady(Loadable loadable) {
        // The child is only cast, never used: readiness is reported for the whole merging period
        // to its callback.
        ChildPeriod childPeriod = (ChildPeriod) loadable;
        MergingPeriod mergingPeriod = (MergingPeriod) this.payload;
        mergingPeriod.callback.notifyReady(mergingPeriod);
    }

    @Override
    public void close() {
    }

    @Override
    public void prepare() {
        ((TypedDelegate) this.payload).getClass();
    }

    @Override
    public int probe(long time) {
        // Together with getOffset and getItemsOrEmpty this acts as a list with one entry at time
        // 0: probe(0) gives -1 and probe(-5) gives 0.
        return time >= 0 ? -1 : 0;
    }

    @Override
    public long getOffset(int index) {
        // Only index 0 exists; any other index fails checkArgument.
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public FrameBackend createAnimationBackend(AnimatedImageData imageData, Rect rect) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.payload;
        TypedDelegate delegate = animatedFactoryV2Impl.cachedDelegate;
        // The TypedDelegate is created on first use and cached on the factory, so later backends
        // reuse the same one.
        if (delegate == null) {
            delegate = new TypedDelegate(9);
            animatedFactoryV2Impl.cachedDelegate = delegate;
        }
        return new FrameBackend(delegate, imageData, rect, animatedFactoryV2Impl.downscaleFrames);
    }

    @Override
    public void deliverActivityResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        FragmentHost host = (FragmentHost) this.payload;
        // Takes the newest launch record with pollLast and finds the fragment by its who key. If
        // either lookup fails, a warning is logged and the result is dropped.
        LaunchedFragment launched = host.launchedFragments.pollLast();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launched.who;
        int requestCode = launched.requestCode;
        HostedFragment fragment = host.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data);
    }

    @Override
    public Step wrap(LinkedStep step) {
        // Chains the given step into a new LinkedStep at index 0 with the payload's StepContext.
        return new LinkedStep(step, 0, (StepContext) this.payload);
    }

    @Override
    public List getItemsOrEmpty(long time) {
        // Any non-negative time yields the whole payload list; a negative time yields the shared
        // immutable empty list.
        return time >= 0 ? (List) this.payload : Collections.EMPTY_LIST;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onLevel(int level) {
    }

    @Override
    public void handleError(Throwable error) {
        switch (this.type) {
            case 16:
                // Codec failures are reported with code 1 and every other error with code 0; both
                // keep the message and cause.
                if (error instanceof MediaCodec.CodecException) {
                    ((ResultHolder) this.payload).sink.reportError(1, error.getMessage(), error);
                    break;
                } else {
                    ((ResultHolder) this.payload).sink.reportError(0, error.getMessage(), error);
                    break;
                }
            default:
                CameraProviderState providerState = (CameraProviderState) this.payload;
                // The main-thread task must finish before the runtime is touched. It runs inline
                // on the main thread; otherwise it is posted and this thread blocks.
                TypedRunnable mainThreadTask = new TypedRunnable(25, providerState);
                if (AsyncUtils.isMainThread()) {
                    mainThreadTask.run();
                } else {
                    // The latch goes to the posted LatchedRunnable. A failed post fails
                    // checkState, the wait gives up after 30000 ms with IllegalStateException, and
                    // an interrupt is rethrown unchecked.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    StateChecks.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(new LatchedRunnable(mainThreadTask, 0, countDownLatch)));
                    try {
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    } catch (InterruptedException e) {
                        throw new InterruptedRuntimeException(e);
                    }
                }
                CameraRuntime runtime = (CameraRuntime) providerState.runtime;
                PendingResult shutdown;
                // With no runtime there is nothing to stop, so shutdown is the already-complete
                // empty future.
                if (runtime != null) {
                    runtime.getClass();
                    CameraBackend backend = runtime.backend;
                    backend.getClass();
                    // A provider task is queued on the backend executor before the runtime's state
                    // is changed.
                    ExecutorUtils.execute(backend.executor, new ProviderTask(3, providerState));
                    CameraRuntime current = (CameraRuntime) providerState.runtime;
                    current.getClass();
                    // Under the state lock, retry callbacks are dropped and the state ordinal
                    // picks the outcome. 0 moves to state 5 with an empty future; 1 throws; 2 or 3
                    // move to state 5, release the worker thread and start a new shutdown future;
                    // any other ordinal returns the stored shutdownFuture.
                    synchronized (current.stateLock) {
                        current.handler.removeCallbacksAndMessages("retry_token");
                        int ordinal = StateOrdinals.ordinalOf(current.state);
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (ordinal == 2 || ordinal == 3) {
                                current.state = 5;
                                CameraRuntime.release(current.workerThread);
                                current.shutdownFuture = FutureAdapter.getFuture(new CompleterTask(13, current));
                            }
                            shutdown = current.shutdownFuture;
                        } else {
                            current.state = 5;
                            shutdown = ImmediateFuture.EMPTY;
                        }
                    }
                } else {
                    shutdown = ImmediateFuture.EMPTY;
                }
                shutdown.getClass();
                // Under the provider lock, the init future is cleared, the shutdown future is
                // recorded, and the camera map and key set are emptied; configure(null, null) runs
                // afterward, outside the lock.
                synchronized (providerState.lock) {
                    providerState.initFuture = null;
                    providerState.shutdownFuture = shutdown;
                    ((HashMap) providerState.cameraMap).clear();
                    ((HashSet) providerState.activeKeys).clear();
                }
                providerState.configure(null, null);
                break;
        }
    }

    @Override
    public Object create() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the payload's CipherProvider with a null argument; the checked crypto
        // exceptions propagate to the caller.
        return ((CipherProvider) this.payload).createCipher(null);
    }

    @Override
    public void bindValue(Serializable serializable, Object obj) {
        BoundEntry entry = (BoundEntry) serializable;
        BindTarget target = (BindTarget) obj;
        // A null target is rejected here before the entry's value is bound into it through the
        // payload Binder.
        target.getClass();
        Binder.bind((Binder) this.payload, target, entry.value);
    }

    @Override
    public Intent createCameraIntent(LaunchContext launchContext, Serializable serializable) {
        CameraContractInput input = (CameraContractInput) serializable;
        input.getClass();
        ImagePickerOptions imagePickerOptions = input.options;
        String cameraIntentAction = imagePickerOptions.getNativeMediaTypes().toCameraIntentAction();
        Intent intent = new Intent(cameraIntentAction).putExtra("output", Uri.parse(input.uri));
        intent.getClass();
        // The camera app may read and write the output URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Only the video capture action adds a duration limit, taken from getVideoMaxDuration.
        if (Equality.areEqual(imagePickerOptions.getNativeMediaTypes().toCameraIntentAction(), "android.media.action.VIDEO_CAPTURE")) {
            intent.putExtra("android.intent.extra.durationLimit", imagePickerOptions.getVideoMaxDuration());
        }
        if (imagePickerOptions.getCameraType() == CameraType.FRONT) {
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            return intent;
        }
        intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
        return intent;
    }

    @Override
    public byte peek() {
        // Relative get: returns the byte at position and advances position by one.
        return ((ByteBuffer) this.payload).get();
    }

    @Override
    public int position() {
        // Also counts bytes consumed so far, because the ByteBuffer constructor rewound the buffer
        // to 0.
        return ((ByteBuffer) this.payload).position();
    }

    @Override
    public Object handleImagePickerResult(Serializable serializable, int resultCode, Intent intent) {
        CameraContractInput input = (CameraContractInput) serializable;
        // RESULT_CANCELED is a cancel. Any other code counts as success, using the URI from the
        // input rather than from the returned intent.
        if (resultCode == Activity.RESULT_CANCELED) {
            return PickerCancelled.INSTANCE;
        }
        Uri uri = Uri.parse(input.uri);
        uri.getClass();
        PickerModule module = (PickerModule) this.payload;
        Context appContext = module.getAppContext().reactHost.getReactContext();
        // With a live app context, the media type is resolved through its ContentResolver and
        // returned with the URI as a one-element list. Without one, illegalState fails, so the
        // null return only follows that call.
        if (appContext != null) {
            ContentResolver contentResolver = appContext.getContentResolver();
            contentResolver.getClass();
            return new PickerSuccess(Lists.listOf(new Pair(MediaTypes.resolve(contentResolver, uri), uri)));
        }
        StateChecks.illegalState("React Application Context is null");
        return null;
    }

    @Override
    public void reportLeak(ManagedReference reference, Throwable th) {
        ((TypedDelegate) this.payload).getClass();
        reference.getClass();
        Object value = reference.get();
        // Logs identity hashes of this object and of the reference, the referent's class name or a
        // placeholder once it is gone, and th's stack trace or an empty string.
        String typeName = value != null ? value.getClass().getName() : "<value is null>";
        LogUtil.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(reference)), typeName, th == null ? "" : Log.getStackTraceString(th));
    }

    @Override
    public int read(byte[] buffer, int start, int byteCount) {
        ((ByteBuffer) this.payload).get(buffer, start, byteCount);
        // ByteBuffer.get throws BufferUnderflowException rather than copying fewer bytes, so a
        // normal return always means exactly byteCount bytes were copied.
        return byteCount;
    }

    @Override
    public void reset() {
        ((Buffer) ((ByteBuffer) this.payload)).position(0);
    }

    @Override
    public void onTrim(int level) {
    }

    @Override
    public long skip(long count) {
        // Moves position by count with no clamping, after truncating the sum to int; e.g. position
        // 10 and count 5 give 15. A result past limit or below 0 makes Buffer.position throw
        // IllegalArgumentException.
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + count));
        return count;
    }

    @Override
    public void onFloatEvent(int kind, float value) {
    }

    @Override
    public InputStream toInputStream() {
        // Streams the whole backing array from index 0, ignoring position and limit. It needs an
        // array-backed, writable buffer, since array() throws otherwise.
        return new ByteArrayInputStream(((ByteBuffer) this.payload).array());
    }

    @Override
    public String toString() {
        // Type 1 prints its payload set, e.g. ResolvedFeatureGroup(features=[a, b]); other types
        // use Object's default form.
        switch (this.type) {
            case 1:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) this.payload + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Lists the packages of activities that resolve the TabIntentBuilder intent with an https data
     * URI. The LinkedHashSet drops duplicate package names while keeping query order. Throws
     * NoPackageManagerException when the context has no PackageManager.
     */
    public ArrayList queryCustomTabPackages() throws NoPackageManagerException {
        Intent intent = new TabIntentBuilder().build().intent;
        intent.setData(Uri.parse("https://expo.dev"));
        PackageManager packageManager = ((ContextProvider) this.payload).getContext().getPackageManager();
        if (packageManager == null) {
            throw new NoPackageManagerException();
        }
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        activities.getClass();
        AbstractCollection packageNames = new LinkedHashSet();
        for (ResolveInfo resolveInfo : activities) {
            String packageName = resolveInfo.activityInfo.packageName;
            packageName.getClass();
            packageNames.add(packageName);
        }
        return new ArrayList(packageNames);
    }

    /**
     * Returns the first candidate that resolves the Custom Tabs service action. Candidates are
     * packages, or the query result when packages is null. The default handler for http is tried
     * first when one resolves, so it can appear twice. Returns null when none qualifies, logging a
     * hint on API 30 and above.
     */
    public String findCustomTabsPackage(ArrayList packages) throws NoPackageManagerException {
        ArrayList candidates = packages == null ? queryCustomTabPackages() : packages;
        PackageManager packageManager = ((ContextProvider) this.payload).getContext().getPackageManager();
        ResolveInfo defaultBrowser = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (defaultBrowser != null) {
            String defaultPackage = defaultBrowser.activityInfo.packageName;
            ArrayList withDefault = new ArrayList(candidates.size() + 1);
            withDefault.add(defaultPackage);
            withDefault.addAll(candidates);
            candidates = withDefault;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            String packageName = (String) it.next();
            intent.setPackage(packageName);
            if (packageManager.resolveService(intent, 0) != null) {
                return packageName;
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    public void flushPendingItems() {
        MergingPeriod mergingPeriod = (MergingPeriod) this.payload;
        // Each call decrements pendingChildCount, and the method returns while it is still
        // positive, so only the call that brings it to 0 or below merges.
        int remaining = mergingPeriod.pendingChildCount - 1;
        mergingPeriod.pendingChildCount = remaining;
        if (remaining > 0) {
            return;
        }
        ChildPeriod[] children = mergingPeriod.children;
        // The first pass sizes the array and the second copies groups in child order. For example,
        // children with 2 and 3 groups give 5 entries: indexes 0–1 from the first child, 2–4 from
        // the second.
        int groupCount = 0;
        for (ChildPeriod child : children) {
            child.assertPrepared();
            groupCount += child.trackGroups.length;
        }
        TrackGroupEntry[] groups = new TrackGroupEntry[groupCount];
        int childCount = children.length;
        int childIndex = 0;
        int groupIndex = 0;
        while (childIndex < childCount) {
            ChildPeriod child = children[childIndex];
            child.assertPrepared();
            int childGroupCount = child.trackGroups.length;
            for (int i = 0; i < childGroupCount; i++) {
                child.assertPrepared();
                groups[groupIndex] = child.trackGroups.get(i);
                groupIndex++;
            }
            childIndex++;
        }
        mergingPeriod.trackGroups = new TrackGroupList(groups);
        // Reported only after trackGroups is set, so the callback sees the merged list.
        mergingPeriod.callback.onPrepared(mergingPeriod);
    }

    /**
     * Direction 0 takes left from slot 5, then 1, 7, 0 and right from 6, 2, 7, 0. Direction 1
     * swaps slots 5 and 6; with the flip preference on it also swaps fallbacks 1 and 2. For
     * example, with only slot 0 = 4 and slot 5 = 8 set, direction 0 gives left 8 and right 4, and
     * direction 1 gives the reverse.
     */
    public RectF resolvePaddingRect(Context context, int direction) {
        Float[] fArr = (Float[]) this.payload;
        Float leftValue;
        Float rightValue;
        context.getClass();
        // Each edge falls back from its most specific value to broader ones, then to 0.
        if (direction != 0) {
            if (direction != 1) {
                // Any direction other than 0 or 1 fails here; the null return only follows
                // illegalState.
                StateChecks.illegalState("Expected resolved layout direction");
                return null;
            }
            // The preference is read on every call and defaults to true when unset.
            if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                leftValue = fArr[6];
                if (leftValue == null && (leftValue = fArr[2]) == null && (leftValue = fArr[7]) == null) {
                    leftValue = fArr[0];
                }
                rightValue = fArr[5];
                if (rightValue == null && (rightValue = fArr[1]) == null && (rightValue = fArr[7]) == null) {
                    rightValue = fArr[0];
                }
            } else {
                leftValue = fArr[6];
                if (leftValue == null && (leftValue = fArr[1]) == null && (leftValue = fArr[7]) == null) {
                    leftValue = fArr[0];
                }
                rightValue = fArr[5];
                if (rightValue == null && (rightValue = fArr[2]) == null && (rightValue = fArr[7]) == null) {
                    rightValue = fArr[0];
                }
            }
        } else {
            leftValue = fArr[5];
            if (leftValue == null && (leftValue = fArr[1]) == null && (leftValue = fArr[7]) == null) {
                leftValue = fArr[0];
            }
            rightValue = fArr[6];
            if (rightValue == null && (rightValue = fArr[2]) == null && (rightValue = fArr[7]) == null) {
                rightValue = fArr[0];
            }
        }
        // Vertical edges ignore direction: top tries slots 9, 3, 11, 8, 0 and bottom tries 10, 4,
        // 11, 8, 0.
        Float topValue = fArr[9];
        if (topValue == null && (topValue = fArr[3]) == null && (topValue = fArr[11]) == null && (topValue = fArr[8]) == null) {
            topValue = fArr[0];
        }
        Float bottomValue = fArr[10];
        if (bottomValue == null && (bottomValue = fArr[4]) == null && (bottomValue = fArr[11]) == null && (bottomValue = fArr[8]) == null) {
            bottomValue = fArr[0];
        }
        // An edge with no value anywhere in its chain becomes 0.
        float left = leftValue != null ? leftValue.floatValue() : 0.0f;
        float top = topValue != null ? topValue.floatValue() : 0.0f;
        float right = rightValue != null ? rightValue.floatValue() : 0.0f;
        float bottom = bottomValue != null ? bottomValue.floatValue() : 0.0f;
        return new RectF(left, top, right, bottom);
    }

    public void flushCachedValue() {
        PendingValueHost host = (PendingValueHost) this.payload;
        // Taking and clearing the pending value under its own monitor means each stored value is
        // handled once. refresh runs only when that value differs from currentValue, so pending 3
        // against current 3 does nothing.
        synchronized (host.pendingValue) {
            Integer pending = host.pendingValue.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != host.currentValue()) {
                    host.refresh();
                }
            }
        }
    }
}
