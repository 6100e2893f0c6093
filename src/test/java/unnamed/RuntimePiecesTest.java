package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimePiecesTest {
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** A root continuation that records what it is resumed with. */
    private static kotlin.coroutines.Continuation<Object> sink(List<Object> out, kotlin.coroutines.CoroutineContext context) {
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                out.add(result);
            }
        };
    }

    @Test
    public void safeLazyComputesOnceAndHandsOnTheValue() {
        int[] runs = {0};
        SafeLazy lazy = new SafeLazy(() -> "value" + ++runs[0]);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, runs[0]);
        assertEquals("value1", lazy.getValue());
        assertEquals("value1", lazy.getValue());
        assertEquals("value1", lazy.toString());
        assertEquals(1, runs[0]);
    }

    @Test
    public void enumListIndexesByOrdinalAndBoundsChecks() {
        EnumList list = new EnumList(Thread.State.values());
        assertEquals(6, list.size());
        assertSame(Thread.State.BLOCKED, list.get(2));
        assertEquals(2, list.indexOf(Thread.State.BLOCKED));
        assertEquals(5, list.lastIndexOf(Thread.State.TERMINATED));
        assertTrue(list.contains(Thread.State.NEW));
        assertFalse(list.contains(TimeUnit.NANOSECONDS));
        assertEquals(-1, list.indexOf(TimeUnit.NANOSECONDS));
        assertEquals("index: 6, size: 6", assertThrows(IndexOutOfBoundsException.class, () -> list.get(6)).getMessage());
    }

    private static ResumableTask task(int mode, List<Object> out, kotlin.coroutines.CoroutineContext context, Object state, List<Object> cancelled) {
        ContinuationBase root = new ContinuationBase(sink(out, context)) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        // The frame re-enters its owner, which hands the resumed value on.
        DispatchedDelegate delegate = new DispatchedDelegate(new ContinuationState((a, b, frame) -> ((ContinuationState) frame).result, root));
        return new ResumableTask(mode) {
            @Override
            public Continuation getContext() {
                return delegate;
            }

            @Override
            public Object takeState() {
                return state;
            }

            @Override
            public void onCancellation(CancellationException cause) {
                cancelled.add(cause);
            }
        };
    }

    @Test
    public void resumableTaskResumesWithValueFailureOrCancellation() {
        List<Object> out = new ArrayList<>();
        List<Object> cancelled = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        task(1, out, EmptyCoroutineContext.INSTANCE, "v", cancelled).run();
        task(1, out, EmptyCoroutineContext.INSTANCE, new CompletedExceptionally(boom), cancelled).run();
        assertEquals("v", out.get(0));
        assertSame(boom, SuspendSupport.exceptionOf(out.get(1)));

        CompletableJob job = JobKt.Job(null);
        job.cancel((CancellationException) null);
        task(0, out, job, "mode 0 ignores the job", cancelled).run();
        task(2, out, job, "dropped", cancelled).run();
        assertEquals("mode 0 ignores the job", out.get(2));
        assertSame(cancelled.get(0), SuspendSupport.exceptionOf(out.get(3)));
        assertEquals(4, out.size());
    }

    @Test
    public void resumableTaskHandsAFaultInResumingToTheContextHandler() {
        List<Throwable> handled = new ArrayList<>();
        kotlin.coroutines.CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            handled.add(e);
            return kotlin.Unit.INSTANCE;
        });
        List<Object> out = Arrays.asList((Object) null); // add() throws: the completion breaks
        task(0, out, context, "v", new ArrayList<>()).run();
        assertTrue(handled.get(0) instanceof FatalException);
        assertTrue(handled.get(0).getCause() instanceof UnsupportedOperationException);
    }

    @Test
    public void distinctCollectorPassesOnOnlyChangedValuesAndResumesItsCaller() {
        List<Object> got = new ArrayList<>();
        List<kotlin.coroutines.Continuation<?>> parked = new ArrayList<>();
        FlowSink downstream = (value, continuation) -> {
            got.add(value);
            if (!"wait".equals(value)) {
                return kotlin.Unit.INSTANCE;
            }
            parked.add(continuation);
            return SUSPENDED;
        };
        DistinctState seen = new DistinctState();
        seen.value = Sentinels.EMPTY;
        DistinctUntilChangedCollector collector = new DistinctUntilChangedCollector(new DistinctFlow(), seen, downstream);
        List<Object> out = new ArrayList<>();
        for (Object value : Arrays.asList(1, 1, 2, 2, 1, null, null)) {
            collector.emit(value, sink(out, EmptyCoroutineContext.INSTANCE));
        }
        assertEquals(Arrays.asList(1, 2, 1, null), got);

        assertSame(SUSPENDED, collector.emit("wait", sink(out, EmptyCoroutineContext.INSTANCE)));
        out.clear();
        ((kotlin.coroutines.Continuation<Object>) parked.get(0)).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE), out);
    }

    @Test
    public void catchingCollectorRecordsTheDownstreamFailure() {
        IllegalStateException thrown = new IllegalStateException("thrown");
        IllegalStateException delivered = new IllegalStateException("delivered");
        List<kotlin.coroutines.Continuation<?>> parked = new ArrayList<>();
        FlowSink downstream = (value, continuation) -> {
            if (value.equals("throw")) {
                throw thrown;
            }
            parked.add(continuation);
            return SUSPENDED;
        };
        DistinctState failure = new DistinctState();
        DistinctUntilChangedCollector collector = new DistinctUntilChangedCollector(downstream, failure);
        List<Object> out = new ArrayList<>();
        assertSame(thrown, assertThrows(IllegalStateException.class, () -> collector.emit("throw", sink(out, EmptyCoroutineContext.INSTANCE))));
        assertSame(thrown, failure.value);

        collector.emit("wait", sink(out, EmptyCoroutineContext.INSTANCE));
        ((kotlin.coroutines.Continuation<Object>) parked.get(0)).resumeWith(Results.createFailure(delivered));
        assertSame(delivered, failure.value);
        assertSame(delivered, SuspendSupport.exceptionOf(out.get(0)));
    }

    @Test
    public void toggleCoroutineSnapsAndAnimates() {
        List<Object> out = new ArrayList<>();
        SharedState state = new SharedState("a");
        Presenter presenter = new Presenter();
        state.lastFrameTime = 5L;
        assertEquals(kotlin.Unit.INSTANCE, new ToggleCoroutine(state, "a", presenter, null).invoke(sink(out, EmptyCoroutineContext.INSTANCE)));
        assertEquals(-4F, presenter.animationFraction, 0F);
        assertEquals(Long.MIN_VALUE, state.lastFrameTime);
        assertTrue(presenter.ended);

        // A new value waits for the state update before the transition ends.
        presenter = new Presenter();
        assertSame(SUSPENDED, new ToggleCoroutine(state, "b", presenter, null).invoke(sink(out, EmptyCoroutineContext.INSTANCE)));
        assertEquals(-3F, presenter.animationFraction, 0F);
        assertEquals("b", presenter.target);
        assertEquals("b", state.target.getValue());
        assertEquals("b", state.current.getValue());
        assertFalse(presenter.ended);
        ((kotlin.coroutines.Continuation<Object>) state.awaiting).resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(presenter.ended);
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE), out);

        state.target.setValue("c");
        new ToggleCoroutine(state, "c", presenter, null).invoke(sink(out, EmptyCoroutineContext.INSTANCE));
        assertEquals(-5F, presenter.animationFraction, 0F);

        Presenter animated = new Presenter();
        new ToggleCoroutine(animated, state, "z", null).invoke(sink(out, EmptyCoroutineContext.INSTANCE));
        assertEquals("z", state.current.getValue());
        assertEquals("z", animated.target);
        assertTrue(animated.ended);
    }

    @Test
    public void pointerValidatorRejectsNonFiniteCoordinates() {
        assertTrue(PointerValidator.INSTANCE.isPointerFinite(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3F, -4F, 0), 0));
        assertFalse(PointerValidator.INSTANCE.isPointerFinite(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.NaN, 4F, 0), 0));
        assertFalse(PointerValidator.INSTANCE.isPointerFinite(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3F, Float.NEGATIVE_INFINITY, 0), 0));
    }

    @Test
    public void executorAndMainDelayRunOnTheMainLooper() throws Exception {
        MainThreadExecutor executor = new MainThreadExecutor();
        List<Object> ran = new ArrayList<>();
        CountDownLatch disk = new CountDownLatch(1);
        executor.executeOnDiskIO(() -> {
            ran.add(Thread.currentThread().getName() + " " + executor.isMainThread());
            executor.postToMainThread(() -> ran.add(executor.isMainThread()));
            disk.countDown();
        });
        assertTrue(disk.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("arch_disk_io_0 false", true), ran);

        u40 dispatcher;
        try {
            System.setProperty("kotlinx.coroutines.main.delay", "true");
            dispatcher = MainDispatcherHolder.dispatcher;
        } finally {
            System.clearProperty("kotlinx.coroutines.main.delay");
        }
        assertSame(ya1.a, dispatcher);
        dispatcher.invokeOnTimeout(50, () -> ran.add(Looper.myLooper() == Looper.getMainLooper()), EmptyCoroutineContext.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("arch_disk_io_0 false", true, true), ran);
    }
}
