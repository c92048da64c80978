@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.tasks

// left out until its names are in the tree (README "Left out", ResumableBlock kinds 0-2, 6,
// 8, 10, 12, 14, 16-21): their imports
// import actions.ActionLambda
import android.os.Message
import pointer.PointerInputEventHandler
import bytes.Buffers
// import callbacks.CallbackLambda
import channels.MessageChannel
import clients.CachedClient
import com.alsalio.euria.BrireNexLoginService
import concurrency.Coroutines
import concurrency.Dispatcher
import concurrency.DispatcherPool
import concurrency.FailedOutcome
import concurrency.TaskSupport
import dispatch.DispatchedStep
import engine.HttpEngine
import flows.DataFlow
import flows.Flows
import flows.SharedDataFlow
// import input.InputController
// import input.InputSession
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
// import lists.ListState
// import login.LoginLambda
// import login.LoginSession
// import messages.ReceivedMessage
// import motion.MotionState
import motion.MotionValue
// import motion.Motions
// import owners.FlowOwner
// import packages.PackageLookup
// import panels.PanelState
// import panels.RevealState
// import parsing.MessageParsers
import pointer.PointerInputNode
import refs.MutableRef
// import scopes.ScopeLambda
import selection.ClauseEntry
import selection.SelectionBase
import selection.SelectionBuilder
// import state.IntState
import streams.SourceChannel
// import sync.Loader
// import sync.SyncHolder
// import unnamed.Failures
import views.ViewNode
// import views.ViewState

/**
 * Several coroutine bodies sharing one class; [caseId] selects the body that runs.
 */
@Suppress("TooManyFunctions", "ClassName")
class ResumableBlock(
    val captured: Any?,
    var label: Int,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at label 0, the not-started state.
     */
    constructor(
        captured: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : this(captured, 0, completion, caseId)

    /**
     * Except in cases 1, 5 and 21, label 0 means the body has not started and 1 means it suspended
     * once. The pointer-input branch uses 2 instead. The result is checked first, so a failed
     * resumption throws before any work is done.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (caseId) {
            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 0: app.tasks.TaskRunner (runTask) is in no file)
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = captured as TaskRunner
                    // label is set before the suspending call, so a resumption enters the label !=
                    // 0 branch instead of starting the body again.
                    label = 1
                    if (runner.runTask(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 1: lists.ListState's tracker with pending has no counterpart in foundation 1.10's LazyListState)
            1 -> {
                result.getOrThrow()
                val listState = captured as ListState
                val index = label
                val position = listState.scrollPosition
                // label is the target index. The tracker is cleared only when the list is not
                // already at (label, 0). A request for the current position keeps it.
                if ((position.indexState as IntState).intValue() != index ||
                    (position.offsetState as IntState).intValue() != 0
                ) {
                    val tracker = listState.itemTracker
                    tracker.clear()
                    tracker.pending = null
                }
                // The position is requested even when it is unchanged, and the remeasure then
                // applies it.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                listState.remeasurer?.forceRemeasure()
                return Unit
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 2: io.sentry.internal.debugmeta.c_2's field k and callbacks.CallbackLambda kind 26 are bound
            to nothing)
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val motionState = (captured as io.sentry.internal.debugmeta.c_2).k_2 as MotionState
                    val spec = Motions.springSpec(
                        0f,
                        400f,
                        0.5f,
                        1
                    )
                    label = 1
                    if (Motions.animate(
                            motionState,
                            0f,
                            spec,
                            true,
                            CallbackLambda(26),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            3 -> {
                val engine = captured as HttpEngine
                val clients = engine.clientCache
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    // A failed join arrives here on resume. The clients are released before the
                    // failure is rethrown.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        for (entry in clients.entries) {
                            val client = entry.value as CachedClient
                            client.connectionPool.evictAll()
                            (client.dispatcher.executorService() as ThreadPoolExecutor).shutdown()
                        }
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Waits for the job of requestsContext before the clients are torn down.
                        val job = Coroutines.jobOf(engine.requestsContext)
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        for (entry in clients.entries) {
                            val client = entry.value as CachedClient
                            client.connectionPool.evictAll()
                            (client.dispatcher.executorService() as ThreadPoolExecutor).shutdown()
                        }
                        throw e
                    }
                }
                // Reached only after the join completed normally. The same eviction and shutdown
                // also run on both failure paths above, so the clients are released however the
                // join ends.
                for (entry in clients.entries) {
                    val client = entry.value as CachedClient
                    client.connectionPool.evictAll()
                    (client.dispatcher.executorService() as ThreadPoolExecutor).shutdown()
                }
                return Unit
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val channel = captured as io.ktor.utils.io.s_2
                label = 1
                // The callee's result becomes this body's result. On resume, the label 1 branch
                // returns the resumed value unchanged.
                return channel.g(1, this)
            }

            5 -> {
                val channel = captured as SourceChannel
                val source = channel.source
                val sink = channel.buffer
                result.getOrThrow()
                var read = 0L
                // label is the minimum number of bytes the sink must hold. read starts at 0 so the
                // loop is entered. For example, with label 8 and 3 bytes buffered, reads repeat
                // until at least 8 bytes are held or the source reports -1.
                while (Buffers.sizeOf(sink) < label && read >= 0L) {
                    // Preset so that an EOFException counts as end of input.
                    read = -1L
                    try {
                        read = source.readAtMostTo(sink, Long.MAX_VALUE)
                    } catch (ignored: EOFException) {
                        // end of input: read stays -1
                    }
                }
                // Only end of input closes the channel. If the sink already held label bytes, read
                // is still 0 and nothing is closed.
                if (read == -1L) {
                    source.close()
                    channel.job.finish()
                    channel.closeToken = io.ktor.utils.io.h0_2(null)
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 6: sync.SyncHolder/sync.Loader are bound to nothing)
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val loader = (captured as SyncHolder).loader as Loader
                label = 1
                // As in case 4, the loader's result, or the suspension marker, is returned
                // directly.
                return loader.load(this)
            }
            */

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                // Completes once the whole flow has been collected. Values are discarded.
                if (Flows.collectAll(captured as DataFlow, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 8: panels.PanelState is bound to nothing)
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The offset is animated to 0f. The same call shape is used in case 9.
                    val offset = (captured as PanelState).offset
                    label = 1
                    if (MotionValue.animateTo(
                            offset,
                            0f,
                            null,
                            this,
                            14
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                if (MotionValue.animateTo(
                        captured as MotionValue,
                        0f,
                        null,
                        this,
                        14
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 10: panels.RevealState is bound to nothing)
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                val revealState = captured as RevealState
                // Resumption only confirms that reveal finished. Its value is ignored.
                if (revealState.reveal(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            */

            11 -> {
                val builder = captured as SelectionBuilder
                val continuation = builder.continuation
                var selected: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    try {
                        selected = result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Set before either call, so a suspended selection resumes into the label
                        // 1 branch.
                        label = 1
                        selected =
                            if (SelectionBase.STATE.get(builder) is ClauseEntry)
                                builder.complete(this)
                            else
                                builder.awaitSelection(this)
                        if (selected === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The outcome goes to the builder's continuation, not to this coroutine's caller,
                // so this body always returns Unit.
                val dispatcher = continuation.context[ContinuationInterceptor] as? Dispatcher
                if (failure != null) {
                    if (dispatcher != null) {
                        val dispatched = continuation.delegate as? DispatchedStep
                        // mode 4 resumes undispatched when already on the same dispatcher
                        continuation.resumeImpl(
                            FailedOutcome(failure, false),
                            if (dispatched?.dispatcher === dispatcher) 4 else continuation.resumeMode,
                            null
                        )
                        return Unit
                    }
                    // Without a Dispatcher in the context, the failure is passed on through a
                    // plain resumeWith.
                    continuation.resumeWith(Result.failure(failure))
                    return Unit
                }
                if (dispatcher != null) {
                    // When the context has a Dispatcher, a success is resumed without a further
                    // dispatch.
                    continuation.resumeUndispatched(dispatcher, selected)
                } else {
                    continuation.resumeWith(Result.success(selected))
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 12: actions.ActionLambda kind 17 is in no file and owners.FlowOwner is bound to nothing)
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner: FlowOwner = captured as FlowOwner
                    val flow = owner.flow
                    val action = ActionLambda(
                        owner,
                        null,
                        17
                    )
                    label = 1
                    if (Flows.collectWith(
                            flow,
                            action,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Waits for the captured TaskSupport, then returns Unit whatever it produced.
                    if ((captured as TaskSupport).join(
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 14: app.tasks.RefCollector is in no file and views.ViewState is bound to nothing)
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Three fresh refs are made each time the body starts, so nothing held in them
                // carries over from an earlier collection.
                val firstRef = MutableRef()
                val secondRef = MutableRef()
                val thirdRef = MutableRef()
                val viewState = captured as ViewState
                val flow = viewState.events.flow
                val collector = RefCollector(
                    firstRef,
                    secondRef,
                    thirdRef,
                    viewState,
                    2
                )
                label = 1
                SharedDataFlow.collect(
                    flow,
                    collector,
                    this
                )
                // collecting a shared flow never completes normally
                return suspended
            }
            */

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    if (ViewActions.bringIntoView(
                            captured as ViewNode,
                            null,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 16: login.LoginLambda is in no file)
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val service = captured as BrireNexLoginService
                    label = 1
                    val outcome = Coroutines.withDispatcher(
                        DispatcherPool.background,
                        LoginLambda(
                            service,
                            null,
                            1
                        ),
                        this
                    )
                    // A non-suspended outcome of the dispatcher switch is discarded, and the body
                    // returns Unit.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 17: login.LoginSession is in no file)
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    // the body never completes, so any resumption is an error
                    throw Failures.afterNothing(result)
                }
                result.getOrThrow()
                label = 1
                LoginSession.listen(captured as LoginSession, this)
                return suspended
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 18: parsing.MessageParsers and messages.ReceivedMessage are in no file)
            18 -> {
                val received: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    received = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    received = (captured as MessageChannel).receive(this)
                    if (received === suspended) {
                        return suspended
                    }
                }

                // The message is recycled in finally, even if parse throws. It must not be used
                // after this body returns.
                val message: Message = (received as ReceivedMessage).message
                return try {
                    MessageParsers.parse(message)
                } finally {
                    message.recycle()
                }
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 19: input.InputSession and scopes.ScopeLambda are in no file)
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val session = captured as InputSession
                val messages =
                    session.messages as MessageChannel
                val scopeBlock = ScopeLambda(
                    messages,
                    null,
                    14
                )
                label = 1
                // The scoped block's result, or the suspension marker, is returned directly. On
                // resume, label 1 returns it unchanged.
                return Coroutines.scoped(
                    scopeBlock,
                    this
                )
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 20: input.InputController is in no file)
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Returns Unit once awaitIdle has completed.
                    if ((captured as InputController).awaitIdle(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            */

            /* left out until its names are in the tree (README "Left out", ResumableBlock
            kind 21: packages.PackageLookup is in no file)
            21 -> {
                result.getOrThrow()
                // label is the uid here. The array is returned as is and can be null when no
                // package matches the uid.
                return (captured as PackageLookup).packageManager.getPackagesForUid(label)
            }
            */

            // the kinds left out above fail
            0, 1, 2, 6, 8, 10, 12, 14, 16, 17, 18, 19, 20, 21 ->
                throw UnsupportedOperationException("ResumableBlock kind $caseId")

            else -> {
                val node: PointerInputNode = captured as PointerInputNode
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = node.handler
                    // This branch uses label 2 rather than 1. Both values are accepted on resume.
                    label = 2
                    if (handler.invoke(
                            node,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // A fresh copy runs the body, so the label held by this instance is never advanced by the
        // call. The p1 value is not used.
        val block = create(
            p1,
            p2 as Continuation<Unit>
        ) as ResumableBlock
        return when (caseId) {
            // Cases 1 and 5 never suspend and return Unit, so the caller always gets Unit.
            1, 5 -> {
                block.invokeSuspend(Result.success(Unit))
                Unit
            }

            // Case 17 only returns after suspending, so the caller is always told the call
            // suspended.
            17 -> {
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val target = completion as Continuation<Any?>
        return when (caseId) {
            // Cases 1, 5 and 21 read label as an input (a list index, a byte count, a uid), so the
            // copy must carry it over. Every other case starts its copy at label 0.
            1, 5, 21 -> ResumableBlock(
                captured,
                label,
                target,
                caseId
            )

            in 0..20 -> ResumableBlock(
                captured,
                target,
                caseId
            )

            else -> ResumableBlock(
                captured,
                target,
                22
            )
        }
    }

}
