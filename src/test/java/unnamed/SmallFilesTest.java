/*
 * Robolectric tests for a set of small helpers, each driven directly through its public fields and
 * methods. Most tests build their own objects, but some state is static and shared: the
 * LockableResource pool, Descriptors.registered and EventDispatcher.events. The last is cleared
 * before the animation test reads it. Several tests plug in lambdas or reflective targets on this
 * class to observe calls.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MenuItem;


import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SmallFilesTest {
    @Test
    public void closeSuppressedThrowsWithoutCauseAndSuppressesWithOne() {
        Closeable failing = () -> { throw new IOException("close"); };
        // Both arguments may be null: with nothing to close, the call does nothing.
        Closeables.closeSuppressed(null, null);
        Throwable cause = new Exception("cause");
        // With a cause, the close failure is added to the cause as a suppressed exception instead
        // of being thrown.
        Closeables.closeSuppressed(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        try {
            Closeables.closeSuppressed(failing, null);
            // fail() throws an AssertionError, which the catch below also takes; the instanceof
            // check then fails, so a missing throw is still caught.
            fail();
        } catch (Throwable expected) {
            assertTrue(expected instanceof IOException);
        }
    }

    @Test
    public void captureEncodeRatesValue() {
        CaptureEncodeRates rates = new CaptureEncodeRates(30, 60);
        assertEquals(new CaptureEncodeRates(30, 60), rates);
        // Equality is field by field and depends on order, so swapped rates differ.
        assertNotEquals(new CaptureEncodeRates(60, 30), rates);
        // 990 = 30 × 31 + 60, the usual combination of two fields with a multiplier of 31.
        assertEquals(990, rates.hashCode());
        assertEquals("CaptureEncodeRates(captureRate=30, encodeRate=60)", rates.toString());
    }

    @Test
    public void encodersRegisterOnceAndRejectValues() {
        for (ValueEncoder encoder : new ValueEncoder[] {ThrowingTypeAdapter.INSTANCE, ChainedTypeAdapter.INSTANCE}) {
            // Both encoders reject a null value with NullPointerException and a String value with
            // ClassCastException.
            assertThrows(NullPointerException.class, () -> encoder.accept(null, null));
            assertThrows(ClassCastException.class, () -> encoder.accept("value", null));
        }
        // Exactly one entry starting with "EncodedRecord(" shows that descriptor was registered
        // once.
        assertEquals(1, Descriptors.registered.stream().filter(d -> d.startsWith("EncodedRecord(")).count());
        // The nested descriptor wraps each level in the previous one, adding " at n" per level.
        assertTrue(Descriptors.registered.contains("EncodedEvent(EncodedEvent(EncodedEvent(tag=1) at 2) at 3)"));
    }

    @Test
    public void lockableResourceDefersRecycleUntilUnlocked() {
        List<String> recycled = new ArrayList<>();
        LockableResource resource = (LockableResource) LockableResource.pool.acquire();
        resource.locked = true;
        // unlock clears locked; a second unlock finds it already clear and throws.
        resource.unlock();
        assertThrows(IllegalStateException.class, resource::unlock);
        resource.wrapped = new ResourceHandle() {
            public void recycle() { recycled.add("bitmap"); }
            public Class getResourceClass() { return String.class; }
            public Object get() { return "bitmap"; }
            public int getSize() { return 4; }
        };
        resource.locked = true;
        assertEquals("bitmap", resource.get());
        assertEquals(4, resource.getSize());
        // recycle while locked is deferred: nothing is recycled until unlock, which then recycles
        // the wrapped resource once.
        resource.recycle();
        assertTrue(recycled.isEmpty());
        resource.unlock();
        assertEquals(List.of("bitmap"), recycled);
        // After the deferred recycle the verifier reports the object as recycled, and the object
        // is back in the pool, since the next acquire returns the same instance.
        assertThrows(IllegalStateException.class, resource.verifier::check);
        assertSame(resource, LockableResource.pool.acquire());
    }

    /**
     * Reflection targets: one returns false, one is void and one throws.
     */
    public boolean decide(MenuItem item) {
        return false;
    }

    public void consume(MenuItem item) {
    }

    public void explode(MenuItem item) {
        throw new IllegalStateException();
    }

    @Test
    public void menuItemClickByReflectionAndByWrapper() throws Exception {
        MenuItemClickAdapter adapter = new MenuItemClickAdapter();
        adapter.listener = this;
        // REFLECTION_ARGS must match the parameter list of these methods, a single MenuItem.
        adapter.target = getClass().getMethod("decide", MenuItemClickAdapter.REFLECTION_ARGS);
        assertFalse(adapter.onMenuItemClick(null));
        adapter.target = getClass().getMethod("consume", MenuItemClickAdapter.REFLECTION_ARGS);
        // A void target counts as handled, so the click returns true.
        assertTrue(adapter.onMenuItemClick(null));
        adapter.target = getClass().getMethod("explode", MenuItemClickAdapter.REFLECTION_ARGS);
        // An exception from the target is swallowed and reported as not handled.
        assertFalse(adapter.onMenuItemClick(null));
        List<MenuItem> seen = new ArrayList<>();
        // Although the first function returns null, the second still gets the item exactly once
        // and the click counts as handled.
        MenuItemClickAdapter forwarding = new MenuItemClickAdapter(item -> null, item -> seen.add(item));
        assertTrue(forwarding.onMenuItemClick(null));
        assertEquals(1, seen.size());
    }

    @Test
    public void routingChangeReachesListenerOnBackgroundThread() throws Exception {
        AudioRoutingTracker tracker = new AudioRoutingTracker();
        RoutingChangeListener listener = new RoutingChangeListener(tracker);
        // With no listener set, a routing change does nothing instead of failing.
        listener.onRoutingChanged(null);
        CountDownLatch called = new CountDownLatch(1);
        Thread test = Thread.currentThread();
        // The latch counts down only when the listener runs off the test thread, so the await
        // shows delivery happens on another thread; five seconds bounds the wait.
        tracker.routingListener = routing -> {
            if (Thread.currentThread() != test) {
                called.countDown();
            }
        };
        listener.onRoutingChanged(null);
        assertTrue(called.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void suspendContinuationReentersOwner() {
        List<ContinuationFrame> frames = new ArrayList<>();
        SuspendContinuation continuation = new SuspendContinuation((argument, frame) -> {
            frames.add(frame);
            return "resumed";
        }, null);
        // invokeSuspend calls the owner with this continuation as the frame and returns the
        // owner's value.
        assertEquals("resumed", continuation.invokeSuspend("value"));
        // The argument is stored in result, and label is left at Integer.MIN_VALUE.
        assertEquals("value", continuation.result);
        assertEquals(Integer.MIN_VALUE, continuation.label);
        assertSame(continuation, frames.get(0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rectToWritableMapInDips() {
        WritableMap map = ViewUtils.rectToWritableMap(new Rect(10, 20, 110, 70));
        // xhdpi has a density of 2, so the rect from (10,20) to (110,70) gives x 5, y 10, width
        // 100 / 2 = 50 and height 50 / 2 = 25 dips.
        assertEquals(5.0, map.get("x"));
        assertEquals(10.0, map.get("y"));
        assertEquals(50.0, map.get("width"));
        assertEquals(25.0, map.get("height"));
    }

    @Test
    public void hasPathWalksSupertypesWithPolicy() {
        TypeCheckState state = new TypeCheckState(new TypeSystemContext(), true);
        SimpleTypeRef start = new SimpleTypeRef("Start", false, false);
        SimpleTypeRef middle = new SimpleTypeRef("Middle", false, false);
        SimpleTypeRef target = new SimpleTypeRef("Target", true, false);
        start.supertypes.add(middle);
        // Start and Middle point at each other, so the search must track visited types to end.
        middle.supertypes.add(start);
        SupertypePolicy asIs = new SupertypePolicy();
        assertFalse(ViewUtils.hasPath(state, start, asIs));
        // After each call queue and visited are empty again, so the same state can be reused.
        assertTrue(state.queue.isEmpty() && state.visited.isEmpty());
        middle.supertypes.add(target);
        assertTrue(ViewUtils.hasPath(state, start, asIs));
        assertTrue(state.queue.isEmpty() && state.visited.isEmpty());
        // With the NONE policy no supertypes are followed, so only the start type itself can
        // match: Target does, Start does not.
        assertFalse(ViewUtils.hasPath(state, start, SupertypePolicies.NONE));
        assertTrue(ViewUtils.hasPath(state, target, SupertypePolicies.NONE));
        // Setting the third flag makes hasPath false even with the second flag set, as it is on
        // Target.
        assertFalse(ViewUtils.hasPath(state, new SimpleTypeRef("NotNull", true, true), asIs));
    }

    @Test
    public void matchesAllRules() {
        TypeCheckState state = new TypeCheckState(new TypeSystemContext(), true);
        ConstructorFilter filter = new ConstructorFilter(Set.of("List"));
        SimpleTypeRef list = new SimpleTypeRef("List", false, false);
        // A type passes when its constructor name is in the filter's set and its third flag is
        // clear.
        assertTrue(ViewUtils.matchesAll(state, list, filter));
        assertFalse(ViewUtils.matchesAll(state, new SimpleTypeRef("Map", false, false), filter));
        assertFalse(ViewUtils.matchesAll(state, new SimpleTypeRef("List", false, true), filter));
        SimpleTypeRef stub = new SimpleTypeRef("Stub", false, true);
        stub.trivial = true;
        // A type marked trivial passes even with the third flag set and a name outside the set.
        assertTrue(ViewUtils.matchesAll(state, stub, filter));
        list.error = true;
        // A type marked as an error makes the check throw instead of returning false.
        assertThrows(IllegalStateException.class, () -> ViewUtils.matchesAll(state, list, filter));
    }

    @Test
    public void scrollAndFlashAnimations() {
        // events is static, so it is cleared first to keep earlier dispatches out of the recorded
        // sequence.
        EventDispatcher.events.clear();
        ScrollStateLayout view = new ScrollStateLayout(RuntimeEnvironment.getApplication());
        ValueAnimator animator = new ValueAnimator();
        ViewAnimatorListener momentum = new ViewAnimatorListener(0, view);
        animator.addListener(momentum);
        // Kind 0 removes itself from the animator when the animation ends.
        momentum.onAnimationEnd(animator);
        assertTrue(animator.getListeners() == null || animator.getListeners().isEmpty());
        ViewAnimatorListener scroll = new ViewAnimatorListener(1, view);
        ScrollAnimationState state = view.getReactScrollViewScrollState();
        view.scrollTo(5, 7);
        // Kind 1 on cancel marks the scroll state canceled and records the current y of 7.
        scroll.onAnimationCancel(animator);
        assertTrue(state.canceled);
        assertEquals(7, state.stoppedY);
        // A new start clears canceled, and end then marks the state finished.
        scroll.onAnimationStart(animator);
        assertFalse(state.canceled);
        scroll.onAnimationEnd(animator);
        assertTrue(state.finished);
        List<ScrollEventKind> kinds = new ArrayList<>();
        for (Object[] event : EventDispatcher.events) {
            kinds.add((ScrollEventKind) event[1]);
        }
        // The calls above must dispatch exactly these four kinds in this order; each event array
        // holds its kind at index 1.
        assertEquals(List.of(ScrollEventKind.MOMENTUM_END, ScrollEventKind.SCROLL, ScrollEventKind.MOMENTUM_END, ScrollEventKind.SCROLL), kinds);
        List<String> ran = new ArrayList<>();
        ViewAnimatorListener flash = new ViewAnimatorListener(2, new PendingAction(() -> ran.add("applied")));
        // Kind 2 runs the pending action only on end, never on cancel.
        flash.onAnimationCancel(animator);
        assertTrue(ran.isEmpty());
        flash.onAnimationEnd(animator);
        assertEquals(List.of("applied"), ran);
    }

    @Test
    public void companionsAreSharedSingletons() {
        // Each Companion field must be the same object as the companion class's INSTANCE, so there
        // is one shared instance.
        assertSame(CompanionProviderCompanion.INSTANCE, CompanionProvider.Companion);
        assertSame(AlternateCompanionProviderCompanion.INSTANCE, AlternateCompanionProvider.Companion);
    }
}
