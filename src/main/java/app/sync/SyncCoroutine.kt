package app.sync

import android.content.Context
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.IBinder
import android.view.ScrollCaptureSession
import android.webkit.WebView
import app.session.AuthInterceptor as TokenInterceptor
import app.accounts.UserStore
import app.api.ServiceLocator
import app.login.ApiToken as AuthToken
// import app.batching.BatchLoader: left out with the bodies that use it (README "Left out")
import app.data.js.FileUploadErrorJsResponse
import app.data.js.FileUploadSucceedJsResponse
import app.brirenex.BrireNexLoginClient as SharedDeviceIdManagerImpl
import app.credentials.LoginUserCredentials
import app.errors.ErrorStatus
import app.logging.SentryLogger as AppLogger
import app.main.MainViewModel as LoginHost
// import app.login.LoginSuspendLambda: left out with the bodies that use it (README "Left out")
import app.network.HttpClients
import app.flow.Completable as DeferredCompletion
// import app.requests.PendingRequests: left out with the bodies that use it (README "Left out")
import app.signatures.SignatureRegistry
import app.signature.SignatureReader as TrustedAppChecker
import app.verification.SignatureCheckBlock
// import app.webview.WebFileBridge: left out with the bodies that use it (README "Left out")
import com.alsalio.core.auth.models.user.User
import com.alsalio.core.network.models.ApiResponse
import com.alsalio.euria.R
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Several suspend lambdas sharing one class; [switchIndex] selects which body runs
 * and the four argument slots hold each lambda's captured values and parameter.
 */
class SyncCoroutine(
    first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: nd.c_2?, index: Int,
) : pd.i_2(2, continuation), yd.e_2 {
    /**
     * Records the suspension point to resume at, with 0 meaning not yet started. Every body throws
     * IllegalStateException when resumed with a label it never sets.
     */
    var label: Int = 0
    val switchIndex: Int = index
    var firstArg: Any? = first
    var secondArg: Any? = second
    var thirdArg: Any? = third
    /**
     * The four slots also hold locals that must survive a suspension. Bodies overwrite them before
     * suspending and null out entries they no longer need.
     */
    var fourthArg: Any? = fourth

    constructor(first: Any?, second: Any?, third: Any?, continuation: nd.c_2?, index: Int) :
        this(first, second, third, null, continuation, index)

    constructor(second: Any?, third: Any?, continuation: nd.c_2?, index: Int) :
        this(null, second, third, null, continuation, index)

    constructor(second: Any?, continuation: nd.c_2?, index: Int) :
        this(null, second, null, null, continuation, index)

    /**
     * Argument order differs from the slot order: target goes to fourthArg and the others shift
     * down one. Body 18 reads animatable from firstArg and target from fourthArg, and its q case
     * calls this constructor with fourthArg first to keep that layout.
     */
    constructor(
        target: Any?, animatable: u.c_2?, specState: r0.t0_2?, listenerState: r0.t0_2?, continuation: nd.c_2?,
    ) : this(animatable, specState, listenerState, target, continuation, 18)

    /**
     * Always selects body 9. The command arrives later in fourthArg via q.
     */
    constructor(upstream: ne.i_2?, shared: ne.f0_2?, initialValue: Any?, continuation: nd.c_2?) :
        this(upstream, shared, initialValue, null, continuation, 9)

    /**
     * Always selects body 10. All four slots are captures, so q's value is not used.
     */
    constructor(
        started: ne.r0_2?, upstream: ne.i_2?, shared: ne.f0_2?, initialValue: Any?, continuation: nd.c_2?,
    ) : this(started, upstream, shared, initialValue, continuation, 10)

    /**
     * Body 1 keeps mutex and owner in the third and fourth slots because it reuses the first two
     * to hold them across suspensions.
     */
    constructor(mutex: te.c_2?, owner: b5.o_2?, continuation: nd.c_2?) :
        this(null, null, mutex, owner, continuation, 1)

    /**
     * Body 24 keeps the manager in thirdArg because it reuses firstArg and secondArg for the id
     * deferred and the child job list.
     */
    constructor(manager: SharedDeviceIdManagerImpl?, continuation: nd.c_2?) :
        this(null, null, manager, null, continuation, 24)

    /**
     * Entry point taking (value, continuation). It builds a fresh instance through q and starts it
     * with Unit, so the receiver's captured slots are never changed by a run. A new body needs
     * matching cases in i, q and t, all keyed on switchIndex.
     */
    override fun i(value: Any?, continuation: Any?): Any? {
        when (switchIndex) {
            0 -> return (q(value as Set<*>?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            1 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            2 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            3 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            4 -> {
                (q(value as ne.j?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
                // For bodies 4, 16 and 19 the result of t is dropped and COROUTINE_SUSPENDED is
                // returned directly. Each of those bodies only returns that marker or throws, so
                // the returned value is the same either way.
                return od.a_2.COROUTINE_SUSPENDED
            }
            5 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            6 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            7 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            8 -> return (q(value as ne.j?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            9 -> return (q(value as ne.p0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            10 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            11 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            12 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            13 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            14 -> return (q(value as String?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            15 -> return (q(value as String?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            16 -> {
                (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
                return od.a_2.COROUTINE_SUSPENDED
            }
            17 -> return (q(value as Set<*>?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            18 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            19 -> {
                (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
                return od.a_2.COROUTINE_SUSPENDED
            }
            20 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            21 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            22 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            23 -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
            else -> return (q(value as ke.b0_2?, continuation as nd.c_2?) as SyncCoroutine).t(Unit)
        }
    }

    /**
     * Builds the instance that actually runs. Bodies that take a parameter get value in fourthArg.
     * Bodies whose four slots are all captures (6, 7, 10, 12, 13, 18, 21, 22, 23) ignore value.
     */
    override fun q(value: Any?, continuation: nd.c_2?): nd.c_2 {
        when (switchIndex) {
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 0)
            0 -> {
                val lambda = SyncCoroutine(secondArg as PendingRequests?, continuation, 0)
                lambda.fourthArg = value
                return lambda
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 1)
            1 -> return SyncCoroutine(thirdArg as te.c_2?, fourthArg as b5.o_2?, continuation)
            */
            2 -> {
                val lambda = SyncCoroutine(
                    firstArg as androidx.lifecycle.a0_2?,
                    secondArg as androidx.lifecycle.o_2?,
                    thirdArg as b5.o_2?,
                    continuation,
                    2,
                )
                lambda.fourthArg = value
                return lambda
            }
            3 -> {
                val lambda = SyncCoroutine(
                    firstArg as b5.h0_2?,
                    secondArg as ke.l_2?,
                    thirdArg as androidx.lifecycle.w_2?,
                    continuation,
                    3,
                )
                lambda.fourthArg = value
                return lambda
            }
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 4)
            4 -> {
                val lambda = SyncCoroutine(
                    firstArg as b5.b1_2?,
                    secondArg as IntArray?,
                    thirdArg as Array<String>?,
                    continuation,
                    4,
                )
                lambda.fourthArg = value
                return lambda
            }
            */
            5 -> {
                val lambda = SyncCoroutine(
                    firstArg as AuthToken?,
                    secondArg as yd.c_2?,
                    thirdArg as LoginHost?,
                    continuation,
                    5,
                )
                lambda.fourthArg = value
                return lambda
            }
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 6)
            6 -> return SyncCoroutine(
                firstArg as y5.t_2?,
                secondArg as g6.p_2?,
                thirdArg as h6.o_2?,
                fourthArg as Context?,
                continuation,
                6,
            )
            */
            7 -> return SyncCoroutine(
                firstArg as l2.e_2?,
                secondArg as ScrollCaptureSession?,
                thirdArg as Rect?,
                fourthArg as Consumer<*>?,
                continuation,
                7,
            )
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 8)
            8 -> {
                val lambda = SyncCoroutine(secondArg as ne.i_2?, thirdArg as dc.a_2?, continuation, 8)
                lambda.fourthArg = value
                return lambda
            }
            */
            9 -> {
                val lambda = SyncCoroutine(firstArg as ne.i_2?, secondArg as ne.f0_2?, thirdArg, continuation)
                lambda.fourthArg = value
                return lambda
            }
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 10)
            10 -> return SyncCoroutine(
                firstArg as ne.r0_2?,
                secondArg as ne.i_2?,
                thirdArg as ne.f0_2?,
                fourthArg,
                continuation,
            )
            */
            11 -> {
                val lambda = SyncCoroutine(secondArg as ne.i_2?, thirdArg as ke.r_2?, continuation, 11)
                lambda.fourthArg = value
                return lambda
            }
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 12)
            12 -> return SyncCoroutine(
                firstArg as WebView?,
                secondArg as WebFileBridge?,
                thirdArg as cf.d_2?,
                fourthArg as FileUploadSucceedJsResponse?,
                continuation,
                12,
            )
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 13)
            13 -> return SyncCoroutine(
                firstArg as WebView?,
                secondArg as WebFileBridge?,
                thirdArg as cf.d_2?,
                fourthArg as FileUploadErrorJsResponse?,
                continuation,
                13,
            )
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 14)
            14 -> {
                val lambda = SyncCoroutine(
                    firstArg as WebFileBridge?,
                    secondArg as Bitmap?,
                    thirdArg as WebView?,
                    continuation,
                    14,
                )
                lambda.fourthArg = value
                return lambda
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 15)
            15 -> {
                val lambda = SyncCoroutine(
                    firstArg as WebFileBridge?,
                    secondArg as List<*>?,
                    thirdArg as WebView?,
                    continuation,
                    15,
                )
                lambda.fourthArg = value
                return lambda
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 16)
            16 -> {
                val lambda = SyncCoroutine(secondArg as ke.r_2?, thirdArg as SyncBlock?, continuation, 16)
                lambda.fourthArg = value
                return lambda
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 17)
            17 -> {
                val lambda = SyncCoroutine(secondArg as BatchLoader?, continuation, 17)
                lambda.fourthArg = value
                return lambda
            }
            */
            18 -> return SyncCoroutine(
                fourthArg,
                firstArg as u.c_2?,
                secondArg as r0.t0_2?,
                thirdArg as r0.t0_2?,
                continuation,
            )
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 19)
            19 -> {
                val lambda = SyncCoroutine(secondArg as r0.t0_2?, thirdArg as u.d0_2?, continuation, 19)
                lambda.fourthArg = value
                return lambda
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 20)
            20 -> {
                val lambda = SyncCoroutine(
                    firstArg as z1.q_2?,
                    secondArg as yd.f_2?,
                    thirdArg as yd.c_2?,
                    continuation,
                    20,
                )
                lambda.fourthArg = value
                return lambda
            }
            */
            21 -> return SyncCoroutine(
                firstArg as TrustedAppChecker?,
                secondArg as String?,
                thirdArg as Signature?,
                fourthArg as ke.q_2?,
                continuation,
                21,
            )
            22 -> return SyncCoroutine(
                firstArg as SharedDeviceIdManagerImpl?,
                secondArg as IBinder?,
                thirdArg as ke.q_2?,
                fourthArg as ke.s_2?,
                continuation,
                22,
            )
            23 -> return SyncCoroutine(
                firstArg as SharedDeviceIdManagerImpl?,
                secondArg as String?,
                thirdArg as ke.r_2?,
                fourthArg as ke.j1_2?,
                continuation,
                23,
            )
            else -> {
                val lambda = SyncCoroutine(thirdArg as SharedDeviceIdManagerImpl?, continuation)
                lambda.fourthArg = value
                return lambda
            }
        }
    }

    override fun t(result: Any?): Any? {
        var outcome: Any? = Unit
        when (switchIndex) {
            // Registers keys with PendingRequests, awaits every deferred in the returned map, and
            // returns the results as a list. Once registered, every exit unregisters the same map:
            // normal return, failure on resume, or a failed cast.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 0)
            0 -> {
                val keys = fourthArg as Set<*>?
                val suspended: Any = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val pending: LinkedHashMap<*, *>
                val requests: PendingRequests
                var awaited: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pending = thirdArg as LinkedHashMap<*, *>
                    requests = firstArg as PendingRequests
                    try {
                        a.a_2.O(result)
                        awaited = result
                    } catch (e: Throwable) {
                        requests.unregister(pending)
                        throw e
                    }
                } else {
                    a.a_2.O(result)
                    requests = secondArg as PendingRequests
                    pending = requests.register(keys)
                    try {
                        val deferreds: Collection<*> = pending.values
                        // The keys are no longer needed, so fourthArg is cleared. The requests and
                        // map move to firstArg and thirdArg so label 1 can restore them.
                        fourthArg = null
                        firstArg = requests
                        thirdArg = pending
                        label = 1
                        awaited = ke.e0_2.g(deferreds, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        requests.unregister(pending)
                        throw e
                    }
                }
                val list: List<*>?
                try {
                    list = awaited as List<*>?
                } catch (e: Throwable) {
                    requests.unregister(pending)
                    throw e
                }
                // Unregistering happens only after the await resumes. While suspended, the
                // registration stays in place.
                requests.unregister(pending)
                return list
            }
            */
            // Acquires the lock, runs the block, then releases with mutex.f(null). Label 1 resumes
            // after the lock is taken and label 2 after the block has finished.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 1)
            1 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val mutex: te.a_2
                var owner: b5.o_2? = null
                var unlocked = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mutex = firstArg as te.a_2
                        try {
                            a.a_2.O(result)
                        } catch (e: Throwable) {
                            mutex.f(null)
                            throw e
                        }
                        // Label 2 means the block has already run, so this flag skips straight to
                        // the release.
                        unlocked = true
                    } else {
                        owner = secondArg as b5.o_2?
                        mutex = firstArg as te.a_2
                        a.a_2.O(result)
                    }
                } else {
                    a.a_2.O(result)
                    val lock = thirdArg as te.c_2
                    owner = fourthArg as b5.o_2?
                    firstArg = lock
                    secondArg = owner
                    label = 1
                    if (lock.k(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                // Once the lock is held, a failure while starting the block releases the lock
                // before rethrowing.
                if (!unlocked) {
                    val blockResult: Any?
                    try {
                        val block = androidx.lifecycle.w_2(owner, null, 1)
                        firstArg = mutex
                        // The owner is only needed to build the block, so its slot is cleared
                        // before the second suspension.
                        secondArg = null
                        label = 2
                        blockResult = ke.e0_2.k(block, this)
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                    if (blockResult === suspended) {
                        return suspended
                    }
                }
                mutex.f(null)
                return outcome
            }
            */
            2 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val scope = fourthArg as ke.b0_2?
                    val defaultDispatcher = ke.p0_2.a
                    val mainDispatcher = pe.m_2.a.n
                    val lifecycleOwner = firstArg as androidx.lifecycle.a0_2?
                    val lifecycle = secondArg as androidx.lifecycle.o_2?
                    val block = thirdArg as b5.o_2?
                    val runner = androidx.lifecycle.l0(lifecycleOwner, lifecycle, scope, block, null, 0)
                    label = 1
                    if (ke.e0_2.K(mainDispatcher, runner as Any as yd.e_2, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val resumed: nd.c_2
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    resumed = fourthArg as nd.c_2
                    a.a_2.O(result)
                    value = result
                } else {
                    a.a_2.O(result)
                    val element = (fourthArg as ke.b0_2).getCoroutineContext().C(nd.d_2.i)
                    // The `!!` throws NullPointerException when the scope's context has no element
                    // for nd.d_2.i.
                    val interceptor = element!! as nd.e_2
                    val database = firstArg as b5.h0_2
                    val threadElement = b5.n0_2(interceptor)
                    val context = io.sentry.config.a_2.N(interceptor as nd.a_2, threadElement)
                    val threadLocal = database.i
                    val transactionContext = context.N(pe.u_2(context, threadLocal))
                    resumed = secondArg as ke.l_2
                    val block = thirdArg as androidx.lifecycle.w_2?
                    fourthArg = resumed
                    label = 1
                    value = ke.e0_2.K(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The block's result goes to the continuation kept in secondArg through resumed.h,
                // and the body returns Unit. fourthArg holds that continuation across the
                // suspension because the scope is not needed afterwards.
                resumed.h(value)
                return outcome
            }
            // Stages run in order: an optional context step (labels 1 and 2), then an observer
            // registered on tracker.i (label 3). Label 3 never completes normally.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 4)
            4 -> {
                val tableIds = secondArg as IntArray?
                val tracker = firstArg as b5.b1_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val collector: ne.j?
                var contextResult: Any? = null
                var enterContext = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            try {
                                a.a_2.O(result)
                                // Resuming at label 3 always throws. The catch calls
                                // tracker.h.b(tableIds) first, pairing it with the
                                // tracker.h.a(tableIds) call made at start.
                                throw jd.f_2()
                            } catch (e: Throwable) {
                                tracker.h.b(tableIds)
                                throw e
                            }
                        }
                        collector = fourthArg as ne.j?
                        a.a_2.O(result)
                    } else {
                        collector = fourthArg as ne.j?
                        a.a_2.O(result)
                        // Label 1 resumes with the context produced by z5.s_2.I, so the body goes
                        // on to run the block inside it.
                        contextResult = result
                        enterContext = true
                    }
                } else {
                    a.a_2.O(result)
                    collector = fourthArg as ne.j?
                    if (tracker.h.a(tableIds)) {
                        val database = tracker.a_3
                        fourthArg = collector
                        label = 1
                        contextResult = z5.s_2.I(database, false, this)
                        if (contextResult === suspended) {
                            return suspended
                        }
                        enterContext = true
                    }
                }
                if (enterContext) {
                    val context = contextResult as nd.h_2?
                    val block = b5.s0_2(tracker, null, 0)
                    fourthArg = collector
                    label = 2
                    if (ke.e0_2.K(context, block, this) === suspended) {
                        return suspended
                    }
                }
                val failure: Throwable
                try {
                    val ref = zd.v_2()
                    val channel = tracker.i
                    val tableNames = thirdArg as Array<String>?
                    val observer = b5.u0_2(ref, collector, tableNames, tableIds, 0)
                    fourthArg = null
                    label = 3
                    // The return value of channel.j is ignored and the marker is returned, so the
                    // body always suspends here.
                    channel.j(observer, this)
                    return suspended
                } catch (e: Throwable) {
                    failure = e
                }
                // Any failure while building or registering the observer also calls
                // tracker.h.b(tableIds) before rethrowing.
                tracker.h.b(tableIds)
                throw failure
            }
            */
            // Fetches the profile using the token. Null data is reported through onError and the
            // body stops. Otherwise the token and an empty organization list are attached and the
            // user is saved.
            5 -> {
                val token = firstArg as AuthToken
                val scope = fourthArg as ke.b0_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        return outcome
                    }
                    a.a_2.O(result)
                    response = result
                } else {
                    a.a_2.O(result)
                    val accessToken = token.accessToken
                    val client: OkHttpClient
                    // Only a non-empty access token gets a client with TokenInterceptor added. An
                    // empty token uses the shared client exactly as returned.
                    if (accessToken.length > 0) {
                        val builder = HttpClients.shared.okHttpClient().newBuilder()
                        builder.addInterceptor(TokenInterceptor(accessToken, 0) as Interceptor)
                        client = builder.build()
                    } else {
                        client = HttpClients.shared.okHttpClient()
                    }
                    fourthArg = scope
                    label = 1
                    response = ServiceLocator.service.getUserInfo(client, this)
                    if (response === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                val user = (response as ApiResponse<*>).data as User?
                if (user == null) {
                    val onError = secondArg as yd.c_2
                    val context = (thirdArg as LoginHost).context
                    val status = ErrorStatus.NoConnection
                    val message = context.getString(R.string.connectionError)
                    // onError receives the localized connectionError string.
                    onError.k(message)
                    return outcome
                }
                user.apiToken = token
                // Organizations are always reset to an empty list before saving, whatever the
                // response held.
                user.organizations = ArrayList()
                val store = UserStore.instance
                fourthArg = scope
                label = 2
                // A resume at label 2 returns Unit, so the save's result is never passed on.
                if (store.saveUser(user, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            // Gets foreground info from the worker, then pushes it through the updater on its
            // executor. The update future's result becomes this body's result.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 6)
            6 -> {
                val workSpecId = (secondArg as g6.p_2).c
                val worker = firstArg as y5.t_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val info: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        // Label 2 returns the update result unchanged.
                        return result
                    }
                    a.a_2.O(result)
                    info = result
                } else {
                    a.a_2.O(result)
                    val infoFuture = worker.a()
                    label = 1
                    info = z5.c0_2.a(infoFuture, worker, this)
                    if (info === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                val foregroundInfo = info as y5.m_2?
                if (foregroundInfo == null) {
                    val message = "Worker was marked important ($workSpecId) but did not provide ForegroundInfo"
                    throw IllegalStateException(message)
                }
                val tag = h6.m_2.a
                y5.u_2.e().a(tag, "Updating notification for $workSpecId")
                val updater = thirdArg as h6.o_2
                val context = fourthArg as Context?
                val id = worker.b.a
                val executor = updater.a.j as b5.o0_2
                val task = h6.n_2(updater, id, foregroundInfo, context, 0)
                val updateFuture = io.sentry.config.a_2.G(e0.w0_2(13, executor, task))
                label = 2
                var awaited = tf.h_2.f(updateFuture, this)
                if (awaited !== suspended) {
                    return awaited
                }
                awaited = suspended
                return awaited
            }
            */
            // Runs the capture handler on the given session and bounds, then passes the converted
            // result to the Consumer. The consumer runs once per run, after the capture returns.
            7 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                    captured = result
                } else {
                    a.a_2.O(result)
                    val handler = firstArg as l2.e_2?
                    val session = secondArg as ScrollCaptureSession?
                    val area = thirdArg as Rect
                    // The Rect's four edges are copied as ints into b3.j before the call, so later
                    // changes to that Rect do not reach the running capture.
                    val left = area.left
                    val top = area.top
                    val right = area.right
                    val bottom = area.bottom
                    val bounds = b3.j(left, top, right, bottom)
                    label = 1
                    captured = l2.e_2.a(handler, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val capturedBounds = captured as b3.j?
                (fourthArg as Consumer<Any?>).accept(m1.w_2.A(capturedBounds))
                return outcome
            }
            // Collects upstream through owner. An oe.a_2 whose field i is this owner ends the
            // collection and the body returns Unit. Any other oe.a_2 is rethrown.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 8)
            8 -> {
                val collector = fourthArg as ne.j?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val owner: b5.m_2
                val abort: oe.a_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    owner = firstArg as b5.m_2
                    try {
                        a.a_2.O(result)
                        return outcome
                    } catch (e: oe.a_2) {
                        abort = e
                    }
                } else {
                    a.a_2.O(result)
                    val upstream = secondArg as ne.i_2
                    val action = thirdArg as dc.a_2?
                    owner = b5.m_2(action, collector, 3)
                    try {
                        fourthArg = null
                        firstArg = owner
                        label = 1
                        if (upstream.b(owner, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: oe.a_2) {
                        abort = e
                    }
                }
                // Only an exception carrying this owner is absorbed. Exceptions of other types are
                // not caught here.
                if (abort.i !== owner) {
                    throw abort
                }
                // The `!!` requires this coroutine to have a context at this point.
                val context = this.j_2!!
                ke.e0_2.n(context)
                return outcome
            }
            */
            // Handles one command by ordinal. 0 collects upstream into shared, 1 does nothing, 2
            // resets shared, and any other ordinal throws.
            9 -> {
                val shared = secondArg as oe.b_2?
                val command = fourthArg as ne.p0_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val ordinal = command!!.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw jd.f_2()
                            }
                            val initialValue = thirdArg
                            // Comparison is by identity with ne.n0_2.a_3. That sentinel selects
                            // l(); any other initial value, including null, goes to
                            // m(initialValue).
                            if (initialValue === ne.n0_2.a_3) {
                                (shared as ne.f0_2).l()
                            } else {
                                (shared as ne.f0_2).m(initialValue)
                            }
                        }
                    } else {
                        val upstream = firstArg as ne.i_2
                        fourthArg = null
                        label = 1
                        if (upstream.b(shared as ne.j?, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Three start modes. ne.q0_2.a collects at once (label 1). ne.q0_2.b waits on the
            // subscription count (label 2) and then collects (label 3). Anything else maps
            // started.a(shared.h()) to commands handled by body 9 (label 4).
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 10)
            10 -> {
                val upstream = secondArg as ne.i_2
                val shared = thirdArg as oe.b_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Labels 1, 3 and 4 end the body with Unit on resume. Only label 2 falls
                    // through to the collect step.
                    if (state == 1) {
                        a.a_2.O(result)
                        return outcome
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        return outcome
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val started = firstArg as ne.r0_2
                    if (started === ne.q0_2.a) {
                        label = 1
                        if (upstream.b(shared as ne.j, this) === suspended) {
                            val pending: Any = suspended
                            return pending
                        }
                        return outcome
                    }
                    if (started !== ne.q0_2.b) {
                        val commands = ne.n0_2.k(started.a(shared.h()))
                        val initialValue = fourthArg
                        // The launcher is a body 9 instance with no continuation. Each command
                        // reaches it through q as fourthArg.
                        val launcher = SyncCoroutine(upstream, shared as ne.f0_2, initialValue, null)
                        label = 4
                        if (ne.n0_2.i(commands, launcher, this) === suspended) {
                            val pending: Any = suspended
                            return pending
                        }
                        return outcome
                    }
                    val subscriptionCount: oe.y_2 = shared.h() as oe.y_2
                    val predicate = LoginSuspendLambda(2, null, 2)
                    label = 2
                    if (ne.n0_2.n(subscriptionCount, predicate, this) === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                label = 3
                if (upstream.b(shared as ne.j, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            */
            // Collects upstream into a collector over ref, scope and deferred. Every failure
            // completes the deferred exceptionally before rethrowing.
            11 -> {
                val deferred: ke.s1_2 = thirdArg as ke.r_2
                val scope = fourthArg as ke.b0_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                var ref: zd.v_2? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = firstArg as zd.v_2
                    try {
                        a.a_2.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    a.a_2.O(result)
                    try {
                        ref = zd.v_2()
                        val upstream = secondArg as ne.i_2
                        val collector = d5.k(ref, scope, deferred, 2)
                        fourthArg = null
                        firstArg = ref
                        label = 1
                        if (upstream.b(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A null ref.i after collection counts as an empty flow. The deferred is
                        // completed with a NoSuchElementException saying "Flow is empty" instead
                        // of a value.
                        if (ref!!.i == null) {
                            val emptyFailure = NoSuchElementException("Flow is empty")
                            deferred.V(ke.u_2(emptyFailure, false))
                        }
                        return outcome
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached for any failure above, including one thrown by the empty check, so the
                // deferred is always completed before the throw.
                deferred.V(ke.u_2(failure, false))
                throw failure!!
            }
            // Returns null without touching the page when webView is null. Otherwise it returns
            // the evaluateJavascript result as String?.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 12)
            12 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val evaluated: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                    evaluated = result
                } else {
                    a.a_2.O(result)
                    val webView = firstArg as WebView?
                    if (webView == null) {
                        return null
                    }
                    val bridge = secondArg as WebFileBridge?
                    val json = thirdArg as cf.d_2
                    val response = fourthArg as FileUploadSucceedJsResponse?
                    val script = "fileUploadDone(" +
                        json.b(FileUploadSucceedJsResponse.serializer(), response) + ")"
                    label = 1
                    evaluated = WebFileBridge.evaluateJavascript(bridge, webView, script, this)
                    if (evaluated === suspended) {
                        return suspended
                    }
                }
                return evaluated as String?
            }
            */
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 13)
            13 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val evaluated: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                    evaluated = result
                } else {
                    a.a_2.O(result)
                    val webView = firstArg as WebView?
                    if (webView == null) {
                        return null
                    }
                    val bridge = secondArg as WebFileBridge?
                    val json = thirdArg as cf.d_2
                    val response = fourthArg as FileUploadErrorJsResponse?
                    val script = "fileUploadError(" +
                        json.b(FileUploadErrorJsResponse.serializer(), response) + ")"
                    label = 1
                    evaluated = WebFileBridge.evaluateJavascript(bridge, webView, script, this)
                    if (evaluated === suspended) {
                        return suspended
                    }
                }
                return evaluated as String?
            }
            */
            // Loads files from the bitmap on bridge.dispatcher, then sends them with the request
            // key. The key stays in fourthArg across the first suspension and is cleared before
            // the second.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 14)
            14 -> {
                val bridge = firstArg as WebFileBridge
                val requestKey = fourthArg as String?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val files: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        // Label 2 returns Unit, so sendFiles' result is never passed on.
                        return outcome
                    }
                    a.a_2.O(result)
                    files = result
                } else {
                    a.a_2.O(result)
                    val bitmap = secondArg as Bitmap?
                    fourthArg = requestKey
                    label = 1
                    files = ke.e0_2.K(bridge.dispatcher, androidx.lifecycle.p_2(bridge, bitmap, null, 8), this)
                    if (files === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                val list = files as List<*>?
                val webView = thirdArg as WebView?
                fourthArg = null
                label = 2
                if (WebFileBridge.sendFiles(bridge, webView, list, requestKey, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            */
            // Same as body 14 with a URI list as the source. Note the argument order here is
            // (uris, bridge) with tag 7.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 15)
            15 -> {
                val bridge = firstArg as WebFileBridge
                val requestKey = fourthArg as String?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val files: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        return outcome
                    }
                    a.a_2.O(result)
                    files = result
                } else {
                    a.a_2.O(result)
                    val uris = secondArg as List<*>?
                    fourthArg = requestKey
                    label = 1
                    files = ke.e0_2.K(bridge.dispatcher, androidx.lifecycle.p_2(uris, bridge, null, 7), this)
                    if (files === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                val list = files as List<*>?
                val webView = thirdArg as WebView?
                fourthArg = null
                label = 2
                if (WebFileBridge.sendFiles(bridge, webView, list, requestKey, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            */
            // Runs the block with the scope and completes the deferred with its value. It then
            // calls ke.e0_2.h(this) and suspends at label 2; any resume there throws.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 16)
            16 -> {
                val scope = fourthArg as ke.b0_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val deferred: ke.s1_2
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throw unnamed.f_2.n(result)
                    }
                    deferred = firstArg as ke.r_2
                    a.a_2.O(result)
                    value = result
                } else {
                    a.a_2.O(result)
                    deferred = secondArg as ke.r_2
                    val block = thirdArg as SyncBlock
                    fourthArg = null
                    firstArg = deferred
                    label = 1
                    value = block.i(scope, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The deferred is completed before the slots are cleared. firstArg held it only
                // across the block's suspension.
                deferred.V(value)
                fourthArg = null
                firstArg = null
                label = 2
                ke.e0_2.h(this)
                return suspended
            }
            */
            // Same register and unregister pairing as body 0. Here the map is filled by collecting
            // loader.updates rather than by awaiting deferreds.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 17)
            17 -> {
                val keys = fourthArg as Set<*>?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val pending: LinkedHashMap<*, *>
                val requests: PendingRequests
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pending = thirdArg as LinkedHashMap<*, *>
                    requests = firstArg as PendingRequests
                    try {
                        a.a_2.O(result)
                    } catch (e: Throwable) {
                        requests.unregister(pending)
                        throw e
                    }
                } else {
                    a.a_2.O(result)
                    val loader = secondArg as BatchLoader
                    requests = loader.pendingRequests
                    pending = requests.register(keys)
                    val collected: Any?
                    try {
                        val updates = loader.updates
                        val collector = g2.l2_2(6, pending)
                        fourthArg = null
                        firstArg = requests
                        thirdArg = pending
                        label = 1
                        collected = updates.b(collector, this)
                    } catch (e: Throwable) {
                        // A failure while starting collection still unregisters. Unregistering on
                        // success happens only after the collection resumes.
                        requests.unregister(pending)
                        throw e
                    }
                    if (collected === suspended) {
                        return suspended
                    }
                }
                requests.unregister(pending)
                return outcome
            }
            */
            // Animates toward target and then notifies the listener with animatable.d().
            18 -> {
                val target = fourthArg
                val animatable = firstArg as u.c_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    // Equal values return at once, so the listener is not called when the
                    // animatable is already at target.
                    if (target == animatable.e.getValue()) {
                        return outcome
                    }
                    val specState: app.lifecycle.r2_2 = secondArg as r0.t0_2
                    val unusedSpecDefault = u.e_2.a
                    val spec = specState.getValue() as u.i_2?
                    label = 1
                    if (u.c_2.c(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                val listenerState: app.lifecycle.r2_2 = thirdArg as r0.t0_2
                val unusedListenerDefault = u.e_2.a
                val listener = listenerState.getValue() as yd.c_2?
                if (listener != null) {
                    listener.k(animatable.d())
                }
                return outcome
            }
            // Repeats the gesture forever. Whenever fraction.i is exactly 0.0f after a pass, it
            // waits on a flow predicate before the next pass. The body never returns a value, only
            // the suspension marker.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 19)
            19 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val scope: ke.b0_2?
                val fraction: zd.s_2
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        fraction = firstArg as zd.s_2
                        scope = fourthArg as ke.b0_2?
                        a.a_2.O(result)
                    } else {
                        fraction = firstArg as zd.s_2
                        scope = fourthArg as ke.b0_2?
                        a.a_2.O(result)
                        // Label 1 is the resume after a gesture. The zero check runs here before
                        // re-entering the loop, while label 2 goes straight back to the loop.
                        if (fraction.i == 0.0f) {
                            val stopSignal = pf.j(3, scope)
                            val block = SyncBlock(stopSignal, null, 5)
                            val flow = c6.k(block)
                            val predicate = u.c0_2(2, null)
                            fourthArg = scope
                            firstArg = fraction
                            label = 2
                            if (ne.n0_2.n(flow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    a.a_2.O(result)
                    scope = fourthArg as ke.b0_2?
                    fraction = zd.s_2()
                    // Starting at 1.0f means the first pass runs the gesture without waiting.
                    fraction.i = 1.0f
                }
                // Each pass rebuilds the gesture from the current slot values. fraction and scope
                // are saved in firstArg and fourthArg before each suspension.
                while (true) {
                    val valueState = secondArg as r0.t0_2?
                    val gestureState = thirdArg as u.d0_2?
                    val gesture = ea.a_2(valueState, gestureState, fraction, scope, 2)
                    fourthArg = scope
                    firstArg = fraction
                    label = 1
                    if (u.d_2.p(gesture, this) === suspended) {
                        break
                    }
                    if (fraction.i == 0.0f) {
                        val stopSignal = pf.j(3, scope)
                        val block = SyncBlock(stopSignal, null, 5)
                        val flow = c6.k(block)
                        val predicate = u.c0_2(2, null)
                        fourthArg = scope
                        firstArg = fraction
                        label = 2
                        if (ne.n0_2.n(flow, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            */
            // Builds a tracker from the pointer scope and runs a gesture with onDrag and onEnd.
            // Returns Unit, or the marker while suspended.
            /* left out until its names are in the tree (README "Left out", SyncCoroutine body 20)
            20 -> {
                val pointerScope = firstArg as z1.q_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val scope = fourthArg as ke.b0_2?
                    val tracker = x.b1_2(pointerScope)
                    val onDrag = secondArg as yd.f_2?
                    val onEnd = thirdArg as yd.c_2?
                    val gesture = x.c2_2(scope, onDrag, onEnd, tracker, null)
                    label = 1
                    if (x.f2_2.d(pointerScope, gesture, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            */
            // Looks up the allowed signatures for the package and checks the signature against
            // them. Untrusted ends with Unit and leaves the deferred untouched. Trusted completes
            // it with true and stays suspended.
            21 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val trusted: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throw unnamed.f_2.n(result)
                    }
                    a.a_2.O(result)
                    trusted = result
                } else {
                    a.a_2.O(result)
                    val registry: SignatureRegistry = (firstArg as TrustedAppChecker).signatures
                    val packageName = secondArg as String?
                    val signature = thirdArg as Signature?
                    label = 1
                    val byPackage = registry.byPackage as Map<*, *>
                    var allowed = byPackage[packageName] as Set<*>?
                    if (allowed == null) {
                        // The "*" entry is used only when the package key is absent. With
                        // byPackage = {"*": {s1}} and an unlisted package, allowed becomes {s1}. A
                        // package entry, even an empty set, takes precedence.
                        allowed = byPackage["*"] as Set<*>?
                    }
                    if (allowed == null) {
                        // No entry under either key means untrusted without running the signature
                        // check.
                        trusted = false
                    } else {
                        trusted = ke.e0_2.K(
                            ke.p0_2.a,
                            SignatureCheckBlock(registry, signature, allowed, null, 3),
                            this,
                        )
                    }
                    if (trusted === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                if (!(trusted as Boolean)) {
                    return outcome
                }
                val deferred = fourthArg as ke.q_2?
                val value = true
                // Resuming at label 2 always throws, so after completing the deferred this body
                // never returns normally.
                label = 2
                suspend { DeferredCompletion.complete(deferred as CompletableDeferred<Any?>, value) }
                    .startCoroutineUninterceptedOrReturn(this as Continuation<Nothing>)
                outcome = suspended
                return outcome
            }
            // Runs exchangeWithService and returns its value wrapped in jd.n_2. On resume the
            // incoming wrapper is unwrapped through .i, so both paths wrap exactly once.
            22 -> {
                var suspended: Any = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                    value = (result as jd.n_2).i
                } else {
                    a.a_2.O(result)
                    val manager = firstArg as SharedDeviceIdManagerImpl?
                    val binder = secondArg as IBinder?
                    val deferred = thirdArg as ke.q_2?
                    val job = fourthArg as ke.s_2?
                    label = 1
                    value = suspend {
                        manager!!.exchangeCredentials(binder!!, deferred as CompletableDeferred<LoginUserCredentials>, job as CompletableJob)
                    }.startCoroutineUninterceptedOrReturn(this as Continuation<Result<Unit>>)
                    if (value === suspended) {
                        return suspended
                    }
                }
                suspended = jd.n_2(value)
                return suspended
            }
            // Per-package worker launched by body 24. It checks trust, then requests the id from
            // that package.
            23 -> {
                val job = fourthArg as ke.j1_2
                val packageName = secondArg as String?
                val manager = firstArg as SharedDeviceIdManagerImpl
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                val requested: Any?
                val trusted: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        requested = result
                        // Label 2 returns requestFromApp's result as is.
                        val resultValue = requested as jd.n_2?
                        return resultValue
                    }
                    a.a_2.O(result)
                    trusted = result
                } else {
                    a.a_2.O(result)
                    val checker = manager.certificateChecker
                    label = 1
                    trusted = suspend { checker.isTrusted(packageName!!) }.startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
                    if (trusted === suspended) {
                        return suspended
                    }
                }
                // Any result other than true, including null, counts as untrusted. j0 is called on
                // this package's job and null is returned, and body 24 skips null entries.
                if (trusted != true) {
                    job.j0()
                    return null
                }
                val deferred = thirdArg as ke.r_2?
                label = 2
                requested = suspend {
                    manager.launchLogin(deferred as CompletableDeferred<LoginUserCredentials>, packageName!!, job as CompletableJob)
                }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (requested === suspended) {
                    return suspended
                }
                return requested as jd.n_2?
            }
            else -> {
                // Fetches package names and launches body 23 once per package under a shared child
                // job. If the id deferred is not yet set, it generates an id. It then awaits all
                // children, logs their failures, and returns the id from the deferred.
                val manager = thirdArg as SharedDeviceIdManagerImpl
                val scope = fourthArg as ke.b0_2?
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = label
                var deferred: ke.q_2? = null
                var jobs: List<*>? = null
                var packages: Any? = null
                var awaited: Any? = null
                // 1: packages fetched, 2: children joined, 3: id stored, 4: results awaited
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state != 5) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    a.a_2.O(result)
                                    // Label 5 is the final wait on the deferred, so its result is
                                    // the body's result.
                                    return result
                                }
                                deferred = firstArg as ke.q_2
                                a.a_2.O(result)
                                awaited = result
                                step = 4
                            } else {
                                jobs = secondArg as List<*>?
                                deferred = firstArg as ke.q_2
                                a.a_2.O(result)
                                val generated = result as LoginUserCredentials?
                                (deferred as ke.r_2).V(generated)
                                step = 3
                            }
                        } else {
                            jobs = secondArg as List<*>?
                            deferred = firstArg as ke.q_2
                            a.a_2.O(result)
                            step = 2
                        }
                    } else {
                        a.a_2.O(result)
                        packages = result
                        step = 1
                    }
                } else {
                    a.a_2.O(result)
                    val source = manager.dataStore
                    fourthArg = scope
                    label = 1
                    packages = suspend { source.getPackageNames() }.startCoroutineUninterceptedOrReturn(this as Continuation<Set<String>>)
                    if (packages === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                    step = 1
                }
                if (step == 1) {
                    val packageSet = packages as Set<*>
                    // One deferred is shared by every package worker and by the generator, so
                    // whichever completes it first provides the returned id.
                    val idDeferred = ke.e0_2.b()
                    val parentJob = ke.e0_2.s(scope!!.getCoroutineContext())
                    // Each package gets its own job under childrenJob, and childrenJob is itself a
                    // child of the scope's job.
                    val childrenJob = ke.j1_2(parentJob)
                    val iterable: Iterable<*> = packageSet
                    val capacity = kd.m_2.L0(iterable, 10)
                    val list = ArrayList<Any?>(capacity)
                    for (packageName in iterable as Iterable<String>) {
                        val childJob = ke.j1_2(childrenJob)
                        list.add(
                            ke.e0_2.f(
                                scope,
                                null,
                                SyncCoroutine(manager, packageName, idDeferred, childJob, null, 23),
                                3,
                            ),
                        )
                    }
                    // j0 runs only after every child is launched, and C0 then waits on
                    // childrenJob.
                    childrenJob.j0()
                    fourthArg = null
                    firstArg = idDeferred
                    secondArg = list
                    label = 2
                    if (childrenJob.C0(this) === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                    jobs = list
                    deferred = idDeferred
                    step = 2
                }
                if (step == 2) {
                    // The generator runs on ioDispatcher only when T() reports false for the
                    // deferred. Label 3 resumes at the line that completes the deferred with the
                    // generated value.
                    if (!(deferred as ke.s1_2).T()) {
                        val defaultDispatcher = ke.p0_2.a
                        val ioDispatcher = re.d_2.k
                        val generator = g2.k0_2(2, null, 5)
                        fourthArg = null
                        firstArg = deferred
                        secondArg = jobs
                        label = 3
                        val generatedResult = ke.e0_2.K(ioDispatcher, generator, this)
                        if (generatedResult === suspended) {
                            val pending: Any = suspended
                            return pending
                        }
                        val generated = generatedResult as LoginUserCredentials?
                        (deferred as ke.r_2).V(generated)
                    }
                    step = 3
                }
                if (step == 3) {
                    fourthArg = null
                    firstArg = deferred
                    secondArg = null
                    label = 4
                    // The awaited list comes from the async results launched above. Awaiting
                    // happens after the id is settled, so a slow package cannot delay the id
                    // check.
                    awaited = ke.e0_2.g(jobs, this)
                    if (awaited === suspended) {
                        val pending: Any = suspended
                        return pending
                    }
                }
                // Null entries come from untrusted packages and are skipped. A failed entry is
                // logged but not rethrown, so one package's failure does not stop the id being
                // returned.
                for (entry in awaited as Iterable<jd.n_2?>) {
                    if (entry != null) {
                        val failure = jd.n_2.a(entry.i)
                        if (failure != null) {
                            AppLogger.error(
                                "SharedDeviceIdManagerImpl",
                                "Issue while attempting to retrieve or sync the cross-app device id",
                                failure,
                                null,
                            )
                        }
                    }
                }
                fourthArg = null
                firstArg = null
                secondArg = null
                label = 5
                // The id is always read from the deferred, never from a child's result. A resume
                // at label 5 returns it directly.
                var deviceId = (deferred as ke.r_2).p(this)
                val unusedMarker = od.a_2.COROUTINE_SUSPENDED
                if (deviceId !== suspended) {
                    return deviceId
                }
                deviceId = suspended
                return deviceId
            }
        }
    }
}
