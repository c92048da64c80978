package app.accounts2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.concurrent.CancellationException;

// left out until the Ktor/animation names are bound (README): the imports of kinds 1, 2 and the
// default kind
// import r0.t0_2;
import app.lifecycle.PackedState;
// import app.lifecycle.r2_2;

// import app.ui.animation.FloatChecks;
// import app.ui.animation.ScrollHandler;
// import app.ui.animation.ScrollReceiver;
// import app.ui.animation.StopPredicate;

import app.ui.avatar.ShapeState;

// import base.Failure;
import base.Unit;

import canvas.CanvasHolder;
import canvas.DrawStyle;

// import channels.SourceChannel;

// import concurrency.BuildersKt;
// import concurrency.CoroutineScope;

// import context.ScopeContext;

import customization.CustomizationData;

import drawing.ContentDrawer;

import functions.Action;
import functions.Handler2;

import graphics.Matrix2;

// import io.sentry.android.core.RequestDetails;

import lazykeys.ItemKeyLambda;
import lazykeys.ItemTypeLambda;

import lazylist.LazyInterval;
import lazylist.LazyListBuilder;

// import motion.AnimationFrame;
// import motion.MotionScales;
// import motion.TransitionClock;
// import motion.TransitionEntry;

// import outcome.SuspendUtils;

import shapes.ShapeFill;

// import support.FloatBox;
// import support.IntBox;
import support.Intrinsics;

// import timeout.TimeoutLogger;

import transforms.CanvasTransform;

import unnamed.IndexedLambda;

// import vectors.ObjectVector;

/* Several single-argument lambdas sharing one class; kind selects the behaviour. */
public final class CompositeLambda implements Handler2 {
    /**
     * Selects which of the five behaviours invoke runs. Kinds 0 to 3 have their own case and every
     * other value runs the scroll case.
     */
    public final int kind;

    public final Object first;

    public final Object fourth;

    public final Object third;

    public final Object second;

    /**
     * The arguments are stored in the order first, second, third, fourth, whatever types the
     * chosen kind later casts them to.
     */
    public CompositeLambda(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Action accounts = (Action) this.first;
                CustomizationData appearance = (CustomizationData) this.third;
                Action skippedIds = (Action) this.second;
                Handler2 onToggle = (Handler2) this.fourth;
                LazyListBuilder builder = (LazyListBuilder) obj;
                Intrinsics.checkParameter(builder, "$this$LazyColumn");
                // The account list is read once, so the key lambda, the type lambda, the item
                // content and the interval size all see the same snapshot.
                List list = (List) accounts.invoke();
                IndexedLambda keyFactory = new IndexedLambda(21);
                ItemKeyLambda keyLambda = new ItemKeyLambda(1, keyFactory, list);
                ItemTypeLambda typeLambda = new ItemTypeLambda(1, list);
                AccountItemsContent accountItemsContent = new AccountItemsContent(list, appearance, skippedIds, accounts, onToggle);
                z0.d_2 content = new z0.d_2(802480018, accountItemsContent, true);
                // The interval holds exactly list.size() items. An empty list still adds an
                // interval, with zero items.
                builder.intervals.add(list.size(), new LazyInterval(keyLambda, typeLambda, content));
                break;
            // left out until Ktor's channel read (channels.SourceChannel, timeout.TimeoutLogger) and
            // InfiniteTransition's frame (motion.*) are bound (README): kinds 1 and 2, which no compiled file
            // makes, fail
            // case 1:
                // IntBox readCount = (IntBox) this.first;
                // ReadableByteChannel channel = (SourceChannel) this.second;
                // RequestDetails request = (RequestDetails) this.third;
                // ScopeContext scopeContext = (ScopeContext) this.fourth;
                // ByteBuffer byteBuffer = (ByteBuffer) obj;
                // int read;
                // try {
                    // // At end of stream read returns -1, and that value is stored in readCount
                    // // unchanged.
                    // read = channel.read(byteBuffer);
                // } catch (Throwable th) {
                    // Throwable cause = th;
                    // Object result;
                    // try {
                        // // If looking up the job throws, the error is wrapped as a Failure and
                        // // treated as no cancellation, so the original read error is thrown.
                        // result = BuildersKt.jobOf(scopeContext).cancellationException();
                    // } catch (Throwable th2) {
                        // result = SuspendUtils.failure(th2);
                    // }
                    // CancellationException cancellationException = (CancellationException) (result instanceof Failure ? null : result);
                    // // A cancelled scope reports its own cancellation instead of the read error.
                    // if (cancellationException != null) {
                        // cause = cancellationException;
                    // }
                    // // Only a timeout that is not replaced by a cancellation is converted with the
                    // // request details. sneakyThrow lets checked exceptions escape invoke without
                    // // declaring them.
                    // throw sneakyThrow(cause instanceof SocketTimeoutException ? TimeoutLogger.toTimeoutException(request, (IOException) cause) : cause);
                // }
                // readCount.value = read;
                // return Unit.INSTANCE;
            // case 2:
                // t0_2 mutableStateHolder = (t0_2) this.first;
                // TransitionClock clock = (TransitionClock) this.second;
                // FloatBox scale = (FloatBox) this.third;
                // CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                // long longValue = ((Long) obj).longValue();
                // r2_2 stateHolder = (r2_2) mutableStateHolder.getValue();
                // // The frame time comes from the state holder when one is set, and otherwise from
                // // the time passed in.
                // long frameTime = stateHolder != null ? ((Number) stateHolder.getValue()).longValue() : longValue;
                // long startTime = clock.startTime;
                // ObjectVector entries = clock.entries;
                // // Long.MIN_VALUE marks a clock that has not started. Starting it, or a change in
                // // duration scale, restarts the clock and makes every entry pick a new start
                // // offset.
                // if (startTime == Long.MIN_VALUE || scale.value != MotionScales.durationScale(coroutineScope.getCoroutineContext())) {
                    // clock.startTime = longValue;
                    // Object[] items = entries.items;
                    // int count = entries.size;
                    // for (int i = 0; i < count; i++) {
                        // ((TransitionEntry) items[i]).restartPending = true;
                    // }
                    // scale.value = MotionScales.durationScale(coroutineScope.getCoroutineContext());
                // }
                // float f = scale.value;
                // if (f == 0.0f) {
                    // // Animations are disabled: jump straight to the target values.
                    // Object[] items = entries.items;
                    // int count = entries.size;
                    // for (int i = 0; i < count; i++) {
                        // TransitionEntry entry = (TransitionEntry) items[i];
                        // entry.valueState.setValue(entry.animation.targetValue);
                        // entry.restartPending = true;
                    // }
                // } else {
                    // // Play time is elapsed frame time divided by the scale. For example, 200
                    // // elapsed at scale 2.0 gives 100, so animations run at half speed.
                    // long playTime = (long) ((frameTime - clock.startTime) / f);
                    // Object[] items = entries.items;
                    // int count = entries.size;
                    // boolean allFinished = true;
                    // for (int i = 0; i < count; i++) {
                        // TransitionEntry entry = (TransitionEntry) items[i];
                        // // Finished entries are not advanced, but they still count towards
                        // // allFinished below.
                        // if (!entry.finished) {
                            // entry.parent.completedState.setValue(Boolean.FALSE);
                            // if (entry.restartPending) {
                                // entry.restartPending = false;
                                // // A restarted entry begins at the current play time, so its
                                // // elapsed time starts at 0.
                                // entry.startOffset = playTime;
                            // }
                            // long elapsed = playTime - entry.startOffset;
                            // entry.valueState.setValue(entry.animation.valueAt(elapsed));
                            // entry.finished = entry.animation.isFinishedAt(elapsed);
                        // }
                        // if (!entry.finished) {
                            // allFinished = false;
                        // }
                    // }
                    // // The clock reports running while at least one entry is unfinished.
                    // clock.running.setValue(Boolean.valueOf(!allFinished));
                // }
                // return Unit.INSTANCE;
            case 3:
                ShapeState shapeState = (ShapeState) this.first;
                Matrix2 matrix2 = (Matrix2) this.second;
                ShapeFill shapeFill = (ShapeFill) this.third;
                DrawStyle drawStyle = (DrawStyle) this.fourth;
                ContentDrawer drawer = (ContentDrawer) obj;
                Intrinsics.checkParameter(drawer, "$this$onDrawWithContent");
                drawer.drawContent();
                PackedState pressPosition = shapeState.pressPosition;
                // The packed long holds two floats, the first in the high 32 bits and the second
                // in the low 32 bits. Both are used as translate offsets.
                float intBitsToFloat = Float.intBitsToFloat((int) (pressPosition.getPacked() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (pressPosition.getPacked() & 4294967295L));
                CanvasHolder canvasHolder = drawer.canvasHolder;
                ((CanvasTransform) canvasHolder.drawContext.transform).translate(intBitsToFloat, intBitsToFloat2);
                try {
                    // The finally block undoes the translation even if drawing throws, so later
                    // drawing is not shifted.
                    Matrix2.drawWith(drawer, matrix2, shapeFill.brush, 0.0f, drawStyle, 52);
                    return Unit.INSTANCE;
                } finally {
                    ((CanvasTransform) canvasHolder.drawContext.transform).translate(-intBitsToFloat, -intBitsToFloat2);
                }
            // left out until app.ui.animation's scroll names are bound (README): the default kind, a fling frame
            // default:
                // FloatBox consumed = (FloatBox) this.first;
                // ScrollHandler scrollHandler = (ScrollHandler) this.second;
                // ScrollReceiver scrollReceiver = (ScrollReceiver) this.third;
                // StopPredicate stopPredicate = (StopPredicate) this.fourth;
                // AnimationFrame frame = (AnimationFrame) obj;
                // // The delta is only the part of the animated value not yet handed to the receiver.
                // // For example, an animated value of 30 with 20 already consumed gives 10.
                // float floatValue = ((Number) frame.animatedValue.getValue()).floatValue() - consumed.value;
                // boolean isZero = FloatChecks.isZero(floatValue);
                // if (!isZero) {
                    // // Stop when the receiver could not take the whole delta.
                    // if (!FloatChecks.isZero(floatValue - scrollHandler.consume(scrollReceiver, floatValue))) {
                        // frame.cancel();
                        // return Unit.INSTANCE;
                    // }
                    // // The total grows only after the receiver took the whole delta, so it never
                    // // counts rejected scroll.
                    // consumed.value += floatValue;
                // }
                // // The stop check runs on every frame, including frames with a zero delta.
                // if (((Boolean) stopPredicate.invoke(consumed.value)).booleanValue()) {
                    // frame.cancel();
                // }
                // return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("CompositeLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * This builds a kind 0 lambda with the same field layout case 0 reads: the list action in
     * first, skipped ids in second, appearance in third, toggle handler in fourth.
     */
    public CompositeLambda(Action action, CustomizationData appearance, Action action2, Handler2 handler2) {
        this.kind = 0;
        this.first = action;
        this.third = appearance;
        this.second = action2;
        this.fourth = handler2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
