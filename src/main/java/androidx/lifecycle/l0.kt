package androidx.lifecycle

import android.view.View
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult
import app.ui2.m2_2
import app.ui2.o2_2
import app.ui2.r1_2
/* left out until its names are in the tree (README "Left out", l0 cases 5 and 6): their imports
import items.Item
import items.ItemList
import items.ItemListUpdate
import items.ItemLoader
import items.ItemQueryTask
import items.ItemRepository
import items.ItemState
import items.Loaded
import items.Missing
import items.Unchanged
*/
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.Buffer
import app.lifecycle.s1_2
/* left out until its names are in the tree (README "Left out", l0 case 6): its import
import tasks.RepositoryQueryTask
*/

// Holds seven independent suspend blocks; caseId selects which body runs.
// The completion parameters of the constructors are unused: each block starts from invoke.
class l0 private constructor(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * The first two slots stay null; the four arguments fill the remaining slots in order.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<*>?,
        id: Int
    ) : this(id, null, null, arg1, arg2, arg3, arg4)

    /**
     * All six slots are filled in argument order.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        targetFlow: MutableStateFlow<*>,
        producer: ProducerScope<*>,
        arg3: Any?,
        observedFlow: StateFlow<*>,
        completion: Continuation<*>?,
        id: Int
    ) : this(id, arg1, arg2, targetFlow, producer, arg3, observedFlow)

    constructor(
        mutatorMutex: u.l0,
        block: suspend () -> Any?,
        completion: Continuation<*>?
    ) : this(3, null, null, null, null, mutatorMutex, block)

    constructor(
        scaleConsumerRef: Ref.ObjectRef<*>,
        recomposer: s1_2,
        owner: LifecycleOwner,
        observer: m2_2,
        view: View,
        completion: Continuation<*>?
    ) : this(1, scaleConsumerRef, null, recomposer, owner, observer, view)

    /* left out until its names are in the tree (README "Left out", l0 case 4)
    constructor(
        snapshotRef: Ref.ObjectRef<*>,
        fetcher: u6.o_2,
        cacheResponseRef: Ref.ObjectRef<*>,
        request: u6.q_2,
        completion: Continuation<*>?
    ) : this(4, null, snapshotRef, null, fetcher, cacheResponseRef, request)
    */

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                val lifecycle = thirdArg as Lifecycle
                // A destroyed lifecycle never reaches the target state, so return at once without
                // registering an observer.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                val launchedJob = Ref.ObjectRef<Job?>()
                var observer: LifecycleObserver? = null
                try {
                    val state = fourthArg as Lifecycle.State
                    val scope = fifthArg as CoroutineScope
                    val block = sixthArg as b5.o_2
                    // Suspends until the registered observer resumes the continuation
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startWorkEvent = Lifecycle.Event.upTo(state)
                        val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                        val mutex = Mutex()
                        val eventObserver = k0_2(
                            startWorkEvent,
                            launchedJob,
                            scope,
                            cancelWorkEvent,
                            continuation,
                            mutex,
                            block
                        )
                        // Kept outside the suspension so the finally block can unregister it.
                        observer = eventObserver
                        lifecycle.addObserver(eventObserver)
                    }
                } finally {
                    // Runs on normal resume and on cancellation, so neither the launched job nor
                    // the observer outlives this block.
                    launchedJob.element?.cancel()
                    observer?.let { lifecycle.removeObserver(it) }
                }
                Unit
            }
            1 -> {
                val scope = p1 as CoroutineScope
                val windowObserver = fifthArg as m2_2
                val owner = fourthArg as LifecycleOwner
                var durationScaleJob: Job? = null
                try {
                    val scaleConsumer = (firstArg as Ref.ObjectRef<*>).element as r1_2?
                    durationScaleJob = if (scaleConsumer != null) {
                        val scaleFlow = o2_2.a((sixthArg as View).context.applicationContext)
                        // The current scale is pushed before collection starts, so the consumer
                        // has a value before the first change arrives.
                        val scale = (scaleFlow.value as Number).toFloat()
                        scaleConsumer.i.h(scale)
                        scope.launch(
                            block = w_2(scaleFlow, scaleConsumer, null, 14) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        null
                    }
                    val recomposer = thirdArg as s1_2
                    val runner = r0.r1_2(recomposer, null)
                    val frameClock = r0.q_2.r(coroutineContext)
                    withContext(
                        recomposer.a,
                        binding.L0Access.recompositionRunner(recomposer, runner, frameClock, null) as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Runs even when withContext throws or is cancelled.
                    durationScaleJob?.cancel()
                    owner.lifecycle.removeObserver(windowObserver)
                }
                Unit
            }
            2 -> {
                val scope = p1 as CoroutineScope
                val channel = thirdArg as Channel<Any?>
                for (received in channel) {
                    // Prefer the newest queued element over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: received
                    scope.launch(
                        block = app.sync.SyncCoroutine(
                            latest,
                            fourthArg as u.c_2,
                            fifthArg as r0.t0_2,
                            sixthArg as r0.t0_2,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            3 -> {
                val mutatorMutex = fifthArg as u.l0
                val scope = p1 as CoroutineScope
                // The scope must carry a Job; the `!!` throws otherwise.
                val mutator = u.k0_2(scope.coroutineContext[Job]!!)
                val currentMutator = mutatorMutex.a
                while (true) {
                    val oldMutator = currentMutator.get() as u.k0_2?
                    if (oldMutator != null && u.i0_2.Default < u.i0_2.Default) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    if (currentMutator.compareAndSet(oldMutator, mutator)) {
                        // The displaced mutator's job is cancelled only after the swap succeeds,
                        // so exactly one mutator is ever registered.
                        if (oldMutator != null) {
                            oldMutator.a.cancel(u.j0_2("Mutation interrupted"))
                        }
                        break
                    }
                }
                val block = sixthArg as suspend () -> Any?
                mutatorMutex.b.withLock {
                    try {
                        block()
                    } finally {
                        // Clears the slot only if it still holds this mutator; a newer mutator
                        // that already replaced it stays registered.
                        mutatorMutex.a.compareAndSet(mutator, null)
                    }
                }
            }
            /* left out until its names are in the tree (README "Left out", l0 case 4)
            4 -> {
                val snapshot = secondArg as Ref.ObjectRef<Any?>
                val fetcher = fourthArg as u6.o_2
                val cacheResponse = fifthArg as Ref.ObjectRef<Any?>
                val url = fetcher.a_3
                val response = p1 as u6.r_2
                // The snapshot is replaced by the result of c; when that is null, the response
                // body is used instead.
                snapshot.element = u6.o_2.c(
                    fetcher,
                    snapshot.element as o6.f_2?,
                    cacheResponse.element as u6.r_2?,
                    response
                )
                val current = snapshot.element
                if (current != null) {
                    // The cache response is recomputed from the snapshot before its content type
                    // is read.
                    cacheResponse.element = fetcher.i(current as o6.f_2)
                    val source = fetcher.h(snapshot.element!! as o6.f_2)
                    val contentType = (cacheResponse.element as u6.r_2?)?.d?.a()
                    return SourceFetchResult(source, u6.o_2.f(url, contentType), DataSource.NETWORK)
                }
                // No cached snapshot: fall back to the response body when it is not empty
                val body = response.e ?: throw IllegalStateException("body == null")
                val buffer = z7.b_2.j(body) as Buffer
                if (buffer.size > 0L) {
                    val source = n6.s_2(buffer, fetcher.e(), null)
                    SourceFetchResult(source, u6.o_2.f(url, response.d.a()), DataSource.NETWORK)
                } else {
                    null
                }
            }
            */
            /* left out until its names are in the tree (README "Left out", l0 cases 5 and 6)
            5 -> {
                val selection = sixthArg as MutableStateFlow<ItemState?>
                when (val result = ItemLoader.load(firstArg as ItemLoader, secondArg as Item)) {
                    is Loaded -> {
                        val item = result.item
                        (thirdArg as MutableStateFlow<List<Item>>).update { it + item }
                        val updated = (fifthArg as MutableStateFlow<ItemList>).updateAndGet { current ->
                            ItemList(current.status, (current.items + item).distinctBy { it.id })
                        }
                        (fourthArg as ProducerScope<Any?>).send(updated)
                        Unit
                    }
                    Missing -> {
                        // An existing selection is kept; INITIAL is set only when the selection is
                        // null.
                        selection.update { it ?: ItemState.INITIAL }
                        Unit
                    }
                    Unchanged -> {
                        selection.update { it }
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val repository = firstArg as ItemRepository
                val query = secondArg as String
                val fetched = app.coroutines.race(
                    arrayOf<Function2<*, *, *>>(
                        ItemQueryTask(repository, query, null, 0),
                        RepositoryQueryTask(repository, query, null, 12)
                    )
                ) as List<Any?>
                val items = thirdArg as MutableStateFlow<List<Any?>>
                val selected = sixthArg as StateFlow<Set<Any?>>
                // updateAndGet can rerun the lambda when the value changes concurrently, so merge
                // may be called more than once.
                val merged = items.updateAndGet {
                    ItemRepository.merge(repository, it, fetched, selected.value)
                }
                (fourthArg as ProducerScope<Any?>).send(ItemListUpdate(true, merged))
                (fifthArg as ke.a2_2).start()
                Unit
            }
            */
            else -> throw UnsupportedOperationException("l0 case ${this.caseId} is left out")
        }
    }
}
