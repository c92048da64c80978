/*
 * Runs thirty coroutine bodies through one continuation class: kind picks the body, state records
 * where a suspended body resumes, and the three value fields carry both captured inputs and locals
 * that must survive a suspension. A caller invokes i, which asks q for a fresh instance holding
 * the same captures plus, for some kinds, the invocation argument, then drives that copy's t with
 * jd.b0_2.a. The bodies in t, and the private helpers used for kinds 19 to 28, set state before
 * calling a suspending function and return COROUTINE_SUSPENDED when that call does. The later
 * resume re-enters t with the result and the stored label. The bodies cover network constraint
 * tracking, image painter states, channel work, file upload through a WebView, select races and
 * cache key release.
 */
package app.tasks

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.webkit.WebView
import androidx.compose.ui.layout.LayoutCoordinates as NodeCoordinator
import l6.AsyncImagePainterFace as AsyncImagePainter
import app.data.js.FileInfo
import java.util.ArrayList
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import jc.c1_2
import jc.d1_2
import jc.f1_2
import ke.h1_2
import ke.j1_2
import ke.p1_2
import ke.s1_2
import o0.z2_2
import app.lifecycle.k1_2
import app.lifecycle.n2_2
import app.lifecycle.o2_2
import app.lifecycle.r1_2
import app.lifecycle.r2_2
import app.main.MainViewModel
import app.photo.PhotoUploader
import u.g1_2
import u.i1_2
import t.w_2

/**
 * Several merged suspend lambdas; [kind] selects which body [t] runs and [state] is the resume label.
 */
class SuspendTask : pd.i_2, yd.e_2 {
    /**
     * Resume label of the body chosen by kind. It is 0 on first entry, then the label set just
     * before the pending suspending call. Any label outside those a body sets makes that body
     * throw IllegalStateException instead of running from an arbitrary point.
     */
    var state: Int = 0
    /**
     * Selects the body in i, q and t and never changes after construction. Values 0 to 28 have
     * their own branches; anything else, including the 29 set by the job-and-channel constructor,
     * falls to the else branches.
     */
    val kind: Int
    /**
     * Depending on kind, this holds a capture, the invocation argument (see q) or a local that
     * must outlive a suspension, such as the zd.v_2 target in kind 4 or the lock in kind 1.
     * Several bodies set it to null before suspending once it is no longer needed.
     */
    var firstValue: Any? = null
    var secondValue: Any? = null
    /**
     * Capture that q copies into every fresh instance. Unlike the other two value fields it is
     * read-only, so no body reuses it as scratch storage.
     */
    val thirdValue: Any?

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, completion: nd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
    }

    /**
     * Leaves firstValue null, so kinds built here either ignore it or have q fill it with the
     * invocation argument.
     */
    constructor(secondValue: Any?, thirdValue: Any?, completion: nd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.secondValue = secondValue
        this.thirdValue = thirdValue
    }

    /**
     * Only thirdValue is captured. q fills secondValue afterwards for kinds 1, 9 and 14, and kind
     * 6 uses both free fields as storage across suspensions.
     */
    constructor(thirdValue: Any?, completion: nd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.thirdValue = thirdValue
    }

    /**
     * Always yields kind 29, which reaches the else branches. The job goes in firstValue, the
     * channel in secondValue, and the element goes in thirdValue for the else body to pass into
     * its channel clause.
     */
    constructor(job: j1_2?, completion: nd.c_2?, channel: me.x_2?, element: Any?) : super(2, completion) {
        this.kind = 29
        this.firstValue = job
        this.secondValue = channel
        this.thirdValue = element
    }

    /**
     * Entry point with argument p1. It never runs this instance's body; it builds a fresh copy
     * through q and drives that copy's t, so one SuspendTask can be invoked repeatedly while each
     * run keeps its own labels and fields. A p1 of the wrong type fails the cast with
     * ClassCastException before any work starts.
     */
    override fun i(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        1 -> (q(p1 as q0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        2 -> (q(p1 as me.u_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        3 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        4 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        5 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        6 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        7 -> (q(p1 as io.ktor.utils.io.p0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        8 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        9 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        10 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        11 -> (q(p1 as List<*>?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        12 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        13 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        14 -> (q(p1 as me.u_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        15 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        16 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        17 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        18 -> (q(p1 as p0.d0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        19 -> (q(p1 as jd.k?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        20 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        21 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        22 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        23 -> (q(p1 as k1_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        24 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        25 -> (q(p1 as k1_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        26 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        27 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        28 -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
        else -> (q(p1 as ke.b0_2?, p2 as nd.c_2?) as SuspendTask).t(jd.b0_2.a)
    }

    /**
     * Makes the per-run copy. Captures are copied by reference from this instance, and value lands
     * in firstValue or secondValue only for kinds whose body reads it there; the other kinds drop
     * it. The new instance starts at label 0.
     */
    override fun q(value: Any?, completion: nd.c_2?): nd.c_2 {
        when (kind) {
            // Kind 0 ignores value, because its body needs only the name array and the r_2 object.
            0 -> return SuspendTask(secondValue as Array<String>?, thirdValue as r_2?, completion, 0)
            1 -> {
                val task = SuspendTask(thirdValue as b1_2?, completion, 1)
                task.secondValue = value
                return task
            }
            2 -> {
                val task = SuspendTask(secondValue as y5.e_2?, thirdValue as c6.e_2?, completion, 2)
                task.firstValue = value
                return task
            }
            // Kinds built with the three-capture constructor keep firstValue as a capture instead
            // of receiving the argument.
            3 -> return SuspendTask(firstValue as c6.l_2?, secondValue as g6.p_2?, thirdValue as c6.g_2?, completion, 3)
            4 -> return SuspendTask(secondValue as zd.v_2?, thirdValue as d5.w_2?, completion, 4)
            5 -> return SuspendTask(firstValue as g0.c_2?, secondValue as NodeCoordinator?, thirdValue as e3.z_2?, completion, 5)
            6 -> return SuspendTask(thirdValue as me.h_2?, completion, 6)
            7 -> {
                val task = SuspendTask(secondValue, thirdValue as ec.h_2?, completion, 7)
                task.firstValue = value
                return task
            }
            8 -> return SuspendTask(firstValue as Long?, secondValue as oc.c_2?, thirdValue as h1_2?, completion, 8)
            9 -> {
                val task = SuspendTask(thirdValue as Array<yd.e_2>?, completion, 9)
                task.secondValue = value
                return task
            }
            10 -> {
                val task = SuspendTask(secondValue as k6.r_2?, thirdValue as y6.g_2?, completion, 10)
                task.firstValue = value
                return task
            }
            11 -> {
                val task = SuspendTask(secondValue as PhotoUploader?, thirdValue as r0.t0_2?, completion, 11)
                task.firstValue = value
                return task
            }
            12 -> return SuspendTask(firstValue as MainViewModel?, secondValue as PhotoUploader?, thirdValue as r0.t0_2?, completion, 12)
            13 -> return SuspendTask(secondValue as AsyncImagePainter?, thirdValue as l6.b_2?, completion, 13)
            14 -> {
                val task = SuspendTask(thirdValue as kc.c_2?, completion, 14)
                task.secondValue = value
                return task
            }
            15 -> {
                val task = SuspendTask(secondValue as ne.j?, thirdValue as oe.e_2?, completion, 15)
                task.firstValue = value
                return task
            }
            // secondValue is passed uncast because kind 16 only forwards it to block.i as the
            // argument.
            16 -> return SuspendTask(firstValue as yd.e_2?, secondValue, thirdValue as ke.b0_2?, completion, 16)
            17 -> {
                val task = SuspendTask(secondValue as yd.a_2?, thirdValue as yd.e_2?, completion, 17)
                task.firstValue = value
                return task
            }
            18 -> {
                val task = SuspendTask(secondValue as yd.f_2?, thirdValue as p0.l_2?, completion, 18)
                task.firstValue = value
                return task
            }
            19 -> {
                val task = SuspendTask(secondValue as yd.g_2?, thirdValue as p0.l_2?, completion, 19)
                task.firstValue = value
                return task
            }
            20 -> return SuspendTask(secondValue as ne.g0_2?, thirdValue as z2_2?, completion, 20)
            21 -> {
                val task = SuspendTask(secondValue as r1_2?, thirdValue as g2.o0_2?, completion, 21)
                task.firstValue = value
                return task
            }
            22 -> {
                val task = SuspendTask(secondValue as io.ktor.utils.io.g0_2?, thirdValue as r0.t0_2?, completion, 22)
                task.firstValue = value
                return task
            }
            23 -> {
                val task = SuspendTask(secondValue as nd.h_2?, thirdValue as ne.i_2?, completion, 23)
                task.firstValue = value
                return task
            }
            24 -> return SuspendTask(firstValue as WebView?, secondValue as PhotoUploader?, thirdValue as zd.v_2?, completion, 24)
            25 -> {
                val task = SuspendTask(secondValue as g1_2?, thirdValue as r0.t0_2?, completion, 25)
                task.firstValue = value
                return task
            }
            26 -> return SuspendTask(firstValue as nd.h_2?, secondValue as ne.i_2?, thirdValue as k1_2?, completion, 26)
            27 -> return SuspendTask(firstValue as e0.t0_2?, secondValue, thirdValue as ke.q_2?, completion, 27)
            // Kind 28 passes secondValue and thirdValue uncast, since releaseKey hands both
            // straight to the cache handler.
            28 -> return SuspendTask(firstValue as t9.f_2?, secondValue, thirdValue, completion, 28)
            else -> return SuspendTask(firstValue as j1_2?, completion, secondValue as me.x_2?, thirdValue)
        }
    }

    /**
     * Runs the body for kind from the current label. Kinds 0 to 18 and the else branch are inline,
     * while 19 to 28 go to private helpers with the same label scheme. A return of
     * COROUTINE_SUSPENDED means the pending call will later resume this instance, re-entering t
     * with the new value.
     */
    override fun t(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes tracker.h.p a set built by kd.k.C0 from a copy of the name array.
                // The set is stored in firstValue before label 1, so a resume can restore it.
                val tracker = thirdValue as r_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val tables: Set<*>
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val names = secondValue as Array<String>
                        val elements = Arrays.copyOf(names, names.size)
                        tables = kd.k.C0(elements)
                        val notifier = tracker.h
                        firstValue = tables
                        state = 1
                        if (notifier.p(tables, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tables = firstValue as Set<*>
                        a.a_2.O(value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The values of registry.d go through kd.l_2.q1 while registry.e is held. The
                // finally unlocks even if that call throws, and the loop below works on the result
                // without the lock.
                val registry = tracker.b
                val lock = registry.e
                lock.lock()
                val observers: Iterable<*>
                try {
                    observers = kd.l_2.q1(registry.d.values as Iterable<*>)
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    (observer as x_2).a.javaClass
                }
                return jd.b0_2.a
            }
            1 -> {
                val unit = jd.b0_2.a
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val tracker: v_2
                val lock: ReentrantLock
                when (state) {
                    // Kind 1: labels 0 and 1 share one path. Label 0 calls connection.d and label
                    // 1 takes that result from value; both recover connection from secondValue,
                    // where q stored the argument.
                    0, 1 -> {
                        val connection: q0_2
                        val readOnly: Any?
                        if (state == 0) {
                            a.a_2.O(value)
                            connection = secondValue as q0_2
                            secondValue = connection
                            state = 1
                            readOnly = connection.d(this)
                            if (readOnly === suspended) {
                                return suspended
                            }
                        } else {
                            connection = secondValue as q0_2
                            a.a_2.O(value)
                            readOnly = value
                        }
                        // A true result ends the run at once, before any lock is taken.
                        if (readOnly as Boolean) {
                            return unit
                        }
                        // From here the tracker's lock e is held for the whole sync step,
                        // including the suspension at label 2. It is released only at the end of
                        // this branch or on failure, and tracker.f stays true for that same span.
                        val owner = thirdValue as b1_2
                        tracker = owner.h
                        lock = tracker.e
                        lock.lock()
                        var changes: Array<u_2?>?
                        try {
                            tracker.f = true
                            val countsLock = tracker.a
                            countsLock.lock()
                            try {
                                // Changes are computed only when d is set, and d is cleared under
                                // countsLock, so a second run finds nothing until d is set again.
                                // Each slot becomes ADD when its Long in b turned positive, REMOVE
                                // when it fell to zero or below, and NO_OP otherwise, with c
                                // updated to match. For b = [2, 0] and c = [false, true] the
                                // result is [ADD, REMOVE]. For b = [1] and c = [true] nothing
                                // changed, so changes becomes null.
                                if (tracker.d) {
                                    tracker.d = false
                                    val length = tracker.b.size
                                    changes = arrayOfNulls<u_2>(length)
                                    var changed = false
                                    for (index in 0 until length) {
                                        val active = tracker.b[index] > 0L
                                        val tracked = tracker.c
                                        val operation: u_2
                                        if (active != tracked[index]) {
                                            tracked[index] = active
                                            operation = if (active) u_2.ADD else u_2.REMOVE
                                            changed = true
                                        } else {
                                            operation = u_2.NO_OP
                                        }
                                        changes[index] = operation
                                    }
                                    if (!changed) {
                                        changes = null
                                    }
                                } else {
                                    changes = null
                                }
                            } finally {
                                countsLock.unlock()
                            }
                        } catch (e: Throwable) {
                            // Only a failure while computing changes is caught here. It releases
                            // the lock taken just before the try and rethrows.
                            lock.unlock()
                            throw e
                        }
                        try {
                            // With no changes the call is skipped and the run falls through to the
                            // common tail that clears f and unlocks. Otherwise tracker and lock
                            // are saved into the value fields before label 2, so the resume can
                            // release them.
                            if (changes != null && changes.isNotEmpty()) {
                                secondValue = tracker
                                firstValue = lock
                                state = 2
                                // connection.a receives p0_2.IMMEDIATE and an a1_2 built from the
                                // change array, the owner and the connection.
                                val result = connection.a(p0_2.IMMEDIATE, a1_2(changes, owner, connection, null), this)
                                if (result === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure while starting that call clears f and releases the lock.
                            // The unlock sits in finally, so it happens even if clearing f throws.
                            try {
                                tracker.f = false
                            } finally {
                                lock.unlock()
                            }
                            throw e
                        }
                    }
                    // Resume after the sync call restores the lock and tracker saved before
                    // suspending. A failure reported through a.a_2.O gets the same cleanup as
                    // above.
                    2 -> {
                        lock = firstValue as ReentrantLock
                        tracker = secondValue as v_2
                        try {
                            a.a_2.O(value)
                        } catch (e: Throwable) {
                            try {
                                tracker.f = false
                            } finally {
                                lock.unlock()
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Common tail for both paths: f goes back to false and the lock taken in this run
                // is released once.
                try {
                    tracker.f = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return unit
            }
            2 -> {
                // Kind 2 turns a network request into constraint states on the producer scope held
                // in firstValue. It then passes the scope and a close action to a.a_2.m.
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val scope = firstValue as me.u_2
                        val request = (secondValue as y5.e_2).a()
                        // When y5.e_2.a gives no request, the body hands null to m0 on the scope
                        // and ends without registering any callback.
                        if (request == null) {
                            (scope as me.t_2).m0(null)
                            return jd.b0_2.a
                        }
                        val tracker = thirdValue as c6.e_2
                        // The w_2 block is launched in scope before any callback is registered.
                        // The resulting job goes into the unnamed.a_2 that the code below feeds
                        // through k.
                        val job = ke.e0_2.A(scope, null, null, androidx.lifecycle.w_2(tracker, scope, null, 4), 3)
                        val onConstraint = unnamed.a_2(3, job, scope)
                        val unregister: yd.a_2
                        // From API 30 one default network callback is shared across requests. The
                        // map c6.h_2.c, guarded by c6.h_2.b, pairs each onConstraint with its
                        // request, and the callback is registered only when the map was empty
                        // before this insertion. A later request reuses that registration and only
                        // adds its entry.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val sharedCallback = c6.h_2.a
                            val manager = (thirdValue as c6.e_2).a
                            synchronized(c6.h_2.b) {
                                val requests = c6.h_2.c
                                val empty = requests.isEmpty()
                                requests.put(onConstraint, request)
                                if (empty) {
                                    y5.u_2.e()
                                        .a(c6.m_2.a, "NetworkRequestConstraintController register shared callback")
                                    manager.registerDefaultNetworkCallback(sharedCallback)
                                }
                                y5.u_2.e()
                                    .a(c6.m_2.a, "NetworkRequestConstraintController send initial capabilities")
                                // The first caller reads the active network's capabilities and
                                // caches them in c6.h_2.d with c6.h_2.e set; later registrations
                                // read the cache instead of querying the manager. The initial
                                // state comes from request.canBeSatisfiedBy: c6.a_2.a when
                                // satisfied, a c6.b_2 otherwise.
                                val capabilities: NetworkCapabilities?
                                if (c6.h_2.e) {
                                    capabilities = c6.h_2.d
                                } else {
                                    capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                    c6.h_2.d = capabilities
                                    c6.h_2.e = true
                                }
                                onConstraint.k(if (request.canBeSatisfiedBy(capabilities)) c6.a_2.a else c6.b_2(7))
                            }
                            // The action kept in unregister on this path is an
                            // androidx.lifecycle.v_2 over onConstraint and the manager.
                            unregister = androidx.lifecycle.v_2(3, onConstraint, manager)
                        } else {
                            // Below API 30 every request registers its own c6.d_2 callback with
                            // registerNetworkCallback.
                            val manager = (thirdValue as c6.e_2).a
                            val callback = c6.d_2(onConstraint)
                            val registered = zd.r_2()
                            try {
                                y5.u_2.e().a(c6.m_2.a, "NetworkRequestConstraintController register callback")
                                manager.registerNetworkCallback(request, callback)
                                // registered.i becomes true only after registration returned. The
                                // same zd.r_2 goes into the unregister action, so a failed
                                // registration stays recorded as false there.
                                registered.i = true
                            } catch (e: RuntimeException) {
                                // A RuntimeException is rethrown unless he.u_2.I0 accepts its
                                // class name against "TooManyRequestsException". When it does, the
                                // failure is logged and onConstraint receives c6.b_2(7) instead of
                                // a state derived from capabilities.
                                if (!he.u_2.I0(e.javaClass.name, "TooManyRequestsException", false)) {
                                    throw e
                                }
                                y5.u_2.e()
                                    .b(c6.m_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                                onConstraint.k(c6.b_2(7))
                            }
                            unregister = a_2(registered, manager, callback, 2)
                        }
                        // Label 1 is set before a.a_2.m receives the scope and the ba.i_2 wrapping
                        // unregister. The resume at label 1 only checks the value.
                        val onClose = ba.i_2(5, unregister)
                        state = 1
                        if (a.a_2.m(scope, onClose, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jd.b0_2.a
            }
            3 -> {
                val spec = secondValue as g6.p_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val controller = firstValue as c6.l_2
                        val matching = ArrayList<Any?>()
                        // Kind 3 keeps only the constraints in controller.j whose b accepts spec,
                        // and asks each of those for a flow with spec.j.
                        for (constraint in controller.j) {
                            if ((constraint as d6.d_2).b(spec)) {
                                matching.add(constraint)
                            }
                        }
                        val flows = ArrayList<Any?>(kd.m_2.L0(matching, 10))
                        for (constraint in matching) {
                            flows.add((constraint as d6.d_2).a(spec.j))
                        }
                        // The flows are combined through c6.k and ne.n0_2.k, and combined.b
                        // receives the m_2 collector carrying the listener and spec. With no
                        // matching constraint the array is empty and the same path runs with it.
                        val flowArray = (kd.l_2.q1(flows) as List<ne.i_2>).toTypedArray()
                        val combined = ne.n0_2.k(c6.k(0, flowArray))
                        val listener = thirdValue as c6.g_2
                        val collector = m_2(1, listener, spec)
                        state = 1
                        if (combined.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jd.b0_2.a
            }
            4 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val result: Any?
                val target: zd.v_2
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        target = secondValue as zd.v_2
                        val loader = thirdValue as d5.w_2
                        // Kind 4 parks target in firstValue before loader.a may suspend, because
                        // label 1 has no other way to reach it. On either path the result of
                        // loader.a is written into target.i.
                        firstValue = target
                        state = 1
                        result = loader.a(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = firstValue as zd.v_2
                        a.a_2.O(value)
                        result = value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target.i = result
                return jd.b0_2.a
            }
            5 -> {
                var unit: Any? = jd.b0_2.a
                val node = firstValue as g0.c_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 5 sets label 1 before any work. The body returns either jd.b0_2.a
                        // or the suspended marker from continuation.s.
                        val responder = node.w
                        val coordinator = secondValue as NodeCoordinator
                        val bounds = thirdValue as e3.z_2
                        val rectProvider = g0.a_2(node, coordinator, bounds)
                        state = 1
                        // Nothing is queued when rectProvider.n gives null or x.h_2.C0 returns
                        // true for the responder and that rect; the body then returns unit at
                        // once.
                        val rect = rectProvider.n() as l1.c_2?
                        var result: Any?
                        if (rect != null && !x.h_2.C0(responder, rect, 0L, 0L, 3)) {
                            // ke.l_2 wraps this run, and t() is called on it before the request
                            // pairs rectProvider with it.
                            val continuation = ke.l_2(1, j0_2.y(this))
                            continuation.t()
                            val request = x.f_2(rectProvider, continuation)
                            val queue = responder.B
                            val requests = queue.a
                            val current = rectProvider.n() as l1.c_2?
                            if (current == null) {
                                // The rect is read a second time. If it has become null, the
                                // continuation is given unit through h and the queue is left
                                // untouched.
                                continuation.h(unit)
                            } else {
                                // Before insertion, an i1_2 holding the queue and the request is
                                // passed to continuation.w.
                                continuation.w(i1_2(9, queue, request))
                                // The scan walks the queued requests from range.last down to
                                // range.first. For each one with a rect, the new request goes
                                // right after it when current.d(other) equals current. With a
                                // single queued request A for which d returns current, the new
                                // request lands at index 1.
                                val range = io.sentry.config.a_2.d0(0, requests.k_2)
                                val first = range.first
                                var index = range.last
                                // Insert the request after the newest one it is contained in, otherwise at the front.
                                run insert@{
                                    if (first <= index) {
                                        while (true) {
                                            val other = ((requests.i[index] as x.f_2).a.n()) as l1.c_2?
                                            if (other != null) {
                                                val intersection = current.d(other)
                                                if (intersection == current) {
                                                    requests.a(index + 1, request)
                                                    return@insert
                                                }
                                                if (intersection != other) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = requests.k_2 - 1
                                                    if (cancelIndex <= index) {
                                                        while (true) {
                                                            (requests.i[index] as x.f_2).b.a(cause)
                                                            if (cancelIndex == index) {
                                                                break
                                                            }
                                                            cancelIndex++
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    requests.a(0, request)
                                }
                                // responder.D0(0L) is called only when responder.E is false;
                                // otherwise the request only joins the queue.
                                if (!responder.E) {
                                    responder.D0(0L)
                                }
                            }
                            // continuation.s gives either the suspended marker, which is passed
                            // back to the caller, or another value, which is replaced with unit.
                            result = continuation.s()
                            if (result !== od.a_2.COROUTINE_SUSPENDED) {
                                result = unit
                            }
                        } else {
                            result = unit
                        }
                        if (result === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            6 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                // Kind 6 accepts only labels 0 and 1. The channel comes from thirdValue on first
                // entry and from firstValue after a resume. Both free fields are rewritten before
                // every suspension, so each resume finds the channel and the iterator.
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val channel: me.w_2
                if (state == 0) {
                    a.a_2.O(value)
                    channel = thirdValue as me.h_2
                } else {
                    channel = firstValue as me.w_2
                }
                try {
                    val iterator: me.b_2
                    var hasNext: Any?
                    if (state == 0) {
                        iterator = me.b_2(thirdValue as me.h_2)
                        firstValue = channel
                        secondValue = iterator
                        state = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        iterator = secondValue as me.b_2
                        a.a_2.O(value)
                        hasNext = value
                    }
                    // One pass runs per true result from iterator.a. iterator.c() is called and
                    // g2.i1_2.b is set to false. Then, under the lock on d1.p_2.c, the body checks
                    // whether d1.p_2.j.h exists and its h returns true. d1.p_2.a runs only in that
                    // case, after the lock is released.
                    while (hasNext as Boolean) {
                        iterator.c()
                        g2.i1_2.b.set(false)
                        var applyPending = false
                        synchronized(d1.p_2.c) {
                            val pending = d1.p_2.j.h
                            applyPending = pending != null && pending.h()
                        }
                        if (applyPending) {
                            d1.p_2.a()
                        }
                        firstValue = channel
                        secondValue = iterator
                        state = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException goes to channel.k as it is; any other failure is
                    // wrapped with the message about the consumer failing. Either way the failure
                    // is rethrown.
                    channel.k(if (e is CancellationException) e else ke.e0_2.a("Channel was consumed, consumer had failed", e))
                    throw e
                }
                // When the iteration ends normally, channel.k receives null.
                channel.k(null)
                return jd.b0_2.a
            }
            7 -> {
                // Kind 7 gives io.ktor.utils.io.p_2.d the source in secondValue, the i channel of
                // the argument scope and Long.MAX_VALUE as the limit.
                val job = thirdValue as ec.h_2
                val source = secondValue
                val suspended = od.a_2.COROUTINE_SUSPENDED
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    a.a_2.O(value)
                }
                try {
                    if (state == 0) {
                        val channelScope = firstValue as io.ktor.utils.io.p0_2
                        val readChannel = source as io.ktor.utils.io.s_2
                        val writeChannel = channelScope.i
                        // The argument scope is dropped from firstValue before suspending, since
                        // only that call needs it.
                        firstValue = null
                        state = 1
                        if (io.ktor.utils.io.p_2.d(readChannel, writeChannel, Long.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                    } else {
                        a.a_2.O(value)
                    }
                    // After the call, a non-null readChannel.b() is thrown, so it reaches the
                    // catch blocks below.
                    val readChannel = source as io.ktor.utils.io.s_2
                    val cause = readChannel.b()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    // A cancellation reaches job unchanged; any other failure, including one
                    // thrown from b above, is wrapped as "Receive failed". In both cases the
                    // original exception is rethrown.
                    ke.e0_2.i(job, e)
                    throw e
                } catch (e: Throwable) {
                    ke.e0_2.i(job, ke.e0_2.a("Receive failed", e))
                    throw e
                }
                return jd.b0_2.a
            }
            8 -> {
                val request = secondValue as oc.c_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 8 passes the Long in firstValue to ke.e0_2.l and, once that
                        // returns, fails the job in thirdValue with a jc.t0_2.
                        val delayMillis = firstValue as Long
                        state = 1
                        if (ke.e0_2.l(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val url = request.a
                val urlString = url.c()
                // The timeout is looked up under c1_2.a in the map from request.f. When the map or
                // the entry is missing, timeoutMillis is null and goes into jc.t0_2 as null.
                val timeoutKey = c1_2.a
                val capabilities = request.f.e(gc.h_2.a_3) as Map<*, *>?
                val timeoutConfig = (if (capabilities != null) capabilities.get(timeoutKey) else null) as d1_2?
                val timeoutMillis = timeoutConfig?.a
                val cause: Throwable = jc.t0_2(urlString, timeoutMillis, null)
                val logger = f1_2.a
                // The request URL is logged only when logger.i() is true.
                if (logger.i()) {
                    logger.e("Request timeout: " + url)
                }
                val job = thirdValue as h1_2
                val message = cause.message!!
                // job.k receives what ke.e0_2.a builds from the jc.t0_2 message, with the jc.t0_2
                // itself as cause.
                job.k(ke.e0_2.a(message, cause))
                return jd.b0_2.a
            }
            9 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val result: Any?
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 9 stores scope and blocks and sets label 1 up front. The value
                        // returned below may itself be the suspended marker and is returned as it
                        // is.
                        val scope = secondValue as ke.b0_2
                        val blocks = thirdValue as Array<yd.e_2>
                        secondValue = scope
                        firstValue = blocks
                        state = 1
                        // se.a_2 is built with this run as its continuation, and select.o is the
                        // continuation whose result this body returns.
                        val select = se.a_2(this)
                        val continuation = select.o
                        try {
                            val deferreds = ArrayList<Any?>(blocks.size)
                            for (block in blocks) {
                                // Every block is started in scope before any clause is registered,
                                // so all blocks run concurrently whichever one wins.
                                // mask 3: the context and the start both take their defaults
                                deferreds.add(ke.e0_2.f(scope, null, block, 3))
                            }
                            // Clauses are registered from index 0 up to lastIndex; for a lastIndex
                            // of 2 the loop runs for 0, 1 and 2, then breaks. A negative lastIndex
                            // registers nothing. If deferreds changes size during the loop, it
                            // throws ConcurrentModificationException.
                            val size = deferreds.size
                            val lastIndex = z5.s_2.N(deferreds)
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    val nextIndex = index + 1
                                    if (deferreds.size != size) {
                                        throw ConcurrentModificationException()
                                    }
                                    val clause = (deferreds.get(index) as ke.h0_2).I()
                                    val onResult = androidx.lifecycle.p_2(deferreds, null, 3)
                                    val clauseObject = clause.clauseObject as s1_2
                                    // Each clause comes from the deferred's I(). Each gets its own
                                    // androidx.lifecycle.p_2 built over the whole deferreds list.
                                    select.f(se.b_2(select, clauseObject, p1_2.p, ke.q1_2.p, null, onResult), false)
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index = nextIndex
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure while starting or registering is stored through h with
                            // a.a_2.t, so it comes out of s() below instead of escaping the body.
                            continuation.h(a.a_2.t(e))
                        }
                        // When continuation.z() is false, an s0_2 over the select is launched
                        // UNDISPATCHED in a scope from select.i before s() is read.
                        if (continuation.z()) {
                            result = continuation.s()
                        } else {
                            ke.e0_2.A(ke.e0_2.c(select.i), null, ke.c0_2.UNDISPATCHED, s0_2(select, null, 11), 1)
                            result = continuation.s()
                        }
                    }
                    1 -> {
                        a.a_2.O(value)
                        result = value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            10 -> {
                val request = thirdValue as y6.g_2
                val loader = secondValue as k6.r_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                var result: Any?
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 10 passes ke.e0_2.f the context held in loader.a_3.c and an
                        // androidx.lifecycle.w_2 for loader and request. deferred.p then supplies
                        // the result, which label 1 returns from value.
                        val scope = firstValue as ke.b0_2
                        val deferred = ke.e0_2.f(scope, loader.a_3.c.value as nd.h_2,
                            androidx.lifecycle.w_2(loader, request, null, 18), 2)
                        firstValue = null
                        state = 1
                        result = deferred.p(this)
                        if (result === suspended) {
                            result = suspended
                        }
                    }
                    1 -> {
                        a.a_2.O(value)
                        result = value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            11 -> {
                var unit: Any? = jd.b0_2.a
                // Kind 11: webViewState holds the current WebView, which may be null.
                val webViewState: r2_2 = thirdValue as r0.t0_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val files = firstValue as List<*>
                        val webView = webViewState.value as WebView?
                        if (webView != null) {
                            // The goTo script runs on every invocation, even with an empty list,
                            // and before any upload starts.
                            webView.evaluateJavascript("goTo(\"/\")", null)
                        }
                        // Only a non-empty list starts an upload. The WebView is read again after
                        // the script call and passed both to uploader.i and to the aa.l_2 block; a
                        // null view is passed on as null.
                        if (!files.isEmpty()) {
                            val uploader = secondValue as PhotoUploader
                            val currentWebView = webViewState.value as WebView?
                            firstValue = null
                            state = 1
                            val result = uploader.i(currentWebView, aa.l_2(uploader, files, currentWebView, null, 15), this)
                            if (result === suspended) {
                                unit = suspended
                            }
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            12 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 12 passes the flow from ne.n0_2.s over pendingFiles to ne.n0_2.i,
                        // together with a kind 11 task built with the uploader, the state holder
                        // and no completion. Whenever that task is invoked through i, q puts the
                        // argument list into firstValue of a fresh copy, so runs share no state.
                        val files = ne.n0_2.s((firstValue as MainViewModel).pendingFiles as ne.i_2)
                        val uploader = secondValue as PhotoUploader
                        val webViewState = thirdValue as r0.t0_2
                        val upload = SuspendTask(uploader, webViewState, null, 11)
                        state = 1
                        if (ne.n0_2.i(files, upload, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jd.b0_2.a
            }
            13 -> {
                val painter = secondValue as AsyncImagePainter
                val input = thirdValue as l6.b_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val result: Any?
                val target: AsyncImagePainter
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 13: with painter.y set, the request built with flag true goes to
                        // that handler, and its result reaches AsyncImagePainter.k directly or
                        // through label 1. Otherwise, label 2 executes the request built with flag
                        // false on the imageLoader.
                        val previewHandler = painter.y
                        if (previewHandler != null) {
                            val request = AsyncImagePainter.j(painter, input.b, true)
                            val imageLoader = input.a
                            state = 1
                            val handled = previewHandler.a(imageLoader, request, this)
                            if (handled === suspended) {
                                return suspended
                            }
                            AsyncImagePainter.k(painter, handled as l6.d_2)
                            return jd.b0_2.a
                        }
                        val request = AsyncImagePainter.j(painter, input.b, false)
                        val imageLoader = input.a
                        firstValue = painter
                        state = 2
                        result = (imageLoader as k6.r_2).b(request, this)
                        if (result === suspended) {
                            return suspended
                        }
                        target = painter
                    }
                    1 -> {
                        a.a_2.O(value)
                        AsyncImagePainter.k(painter, value as l6.d_2)
                        return jd.b0_2.a
                    }
                    2 -> {
                        target = firstValue as AsyncImagePainter
                        a.a_2.O(value)
                        result = value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result becomes a painter state. A y6.p_2 becomes Success with a painter from
                // its image. A y6.c_2 becomes Error, whose painter is null when the error result
                // has no image. Any other type throws jd.f_2.
                val imageResult = result as y6.j
                val newState: l6.d_2
                if (imageResult is y6.p_2) {
                    val painterResult = l6.f_2.b(imageResult.a, imageResult.b.a, target.x)
                    newState = coil3.compose.AsyncImagePainter.State.Success(painterResult, imageResult as coil3.request.SuccessResult) as l6.d_2
                } else {
                    if (imageResult !is y6.c_2) {
                        throw jd.f_2()
                    }
                    val image = imageResult.a
                    val painterResult = if (image != null) l6.f_2.b(image, imageResult.b.a, target.x) else null
                    newState = coil3.compose.AsyncImagePainter.State.Error(painterResult, imageResult as coil3.request.ErrorResult) as l6.d_2
                }
                AsyncImagePainter.k(painter, newState)
                return jd.b0_2.a
            }
            14 -> {
                // Kind 14 hands kc.c_2.d four things: a la.e_2 over the scope, the monitor and an
                // empty list; the ConnectivityManager from getSystemService; and a reference to
                // the scope's send.
                val monitor = thirdValue as kc.c_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val scope: me.u_2
                val callback: la.e_2
                when (state) {
                    0 -> {
                        scope = secondValue as me.u_2
                        a.a_2.O(value)
                        val networks = ArrayList<Any?>()
                        callback = la.e_2(scope, monitor, networks)
                        // A w_2 block on scope and monitor is launched before kc.c_2.d is called.
                        ke.e0_2.A(scope, null, null, androidx.lifecycle.w_2(scope, monitor, null, 22), 3)
                        // getSystemService may return null here, and the nullable manager is
                        // passed on as it is.
                        val manager = be.a_2.x().getSystemService("connectivity") as ConnectivityManager?
                        val send = g0_2(2, scope, me.u_2::class.java, "send",
                            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 5)
                        // scope and callback are saved before label 1 because the tail needs both
                        // after a resume.
                        secondValue = scope
                        firstValue = callback
                        state = 1
                        if (kc.c_2.d(monitor, manager, callback, send, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = secondValue as me.u_2
                        callback = firstValue as la.e_2
                        a.a_2.O(value)
                    }
                    2 -> {
                        a.a_2.O(value)
                        return jd.b0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Once kc.c_2.d completes, a.a_2.m receives the scope and an a7.e_2 close action
                // over monitor and callback. Both value fields are cleared first, and label 2 just
                // finishes.
                val onClose = a7.e_2(monitor, callback)
                secondValue = null
                firstValue = null
                state = 2
                if (a.a_2.m(scope, onClose, this) === suspended) {
                    return suspended
                }
                return jd.b0_2.a
            }
            15 -> {
                var unit: Any? = jd.b0_2.a
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val scope = firstValue as ke.b0_2
                        val collector = secondValue as ne.j
                        // Kind 15: the oe.e_2 in thirdValue makes a channel in the scope from
                        // firstValue, and ne.n0_2.l receives the collector and that channel. The
                        // scope reference is dropped before suspending.
                        val channel = (thirdValue as oe.e_2).h(scope)
                        firstValue = null
                        state = 1
                        val result = ne.n0_2.l(collector, channel, this)
                        if (result === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            16 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 16 runs block with argument. Only after the block returns normally
                        // does it call ke.e0_2.i on the scope in thirdValue with a new p0.a_2; a
                        // failure in the block skips that call.
                        val block = firstValue as yd.e_2
                        val argument = secondValue
                        state = 1
                        if (block.i(argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ke.e0_2.i(thirdValue as ke.b0_2, p0.a_2())
                return jd.b0_2.a
            }
            17 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        val scope = firstValue as ke.b0_2
                        // Kind 17 creates a fresh zd.v_2 per run and passes it to the collector,
                        // so nothing it holds carries over between invocations.
                        val previous = zd.v_2()
                        val producer = secondValue as yd.a_2
                        val source = c6.k(aa.m_2(producer, null, 5))
                        val action = thirdValue as yd.e_2
                        val collector = d5.k(previous, scope, action, 4)
                        state = 1
                        if (source.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jd.b0_2.a
            }
            18 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // Kind 18 calls handler.f with the n of the p0.l_2 and the event passed at
                        // invocation.
                        val event = firstValue as p0.d0_2
                        val handler = secondValue as yd.f_2
                        val target = (thirdValue as p0.l_2).n
                        state = 1
                        if (handler.f(target, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.O(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jd.b0_2.a
            }
            // Kinds 19 to 28 run in private helpers that use the same label scheme; their results
            // are returned unchanged.
            19 -> return forwardPair(value)
            20 -> return runLockedAction(value)
            21 -> return forwardToStage(value)
            22 -> return writeWithHolder(value)
            23 -> return observeState(value)
            24 -> return uploadAndFilter(value)
            25 -> return runTask(value)
            26 -> return observeStateInContext(value)
            27 -> return awaitCondition(value)
            28 -> return releaseKey(value)
            else -> {
                // Kind 29 puts the job in firstValue and the channel in secondValue into one
                // select. job.k(null) runs after the select produces its result.
                val job: s1_2 = firstValue as j1_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val result: Any?
                when (state) {
                    0 -> {
                        a.a_2.O(value)
                        // The select is created on this continuation's context. j_2 must be set,
                        // or the !! throws NullPointerException.
                        val context = this.j_2!!
                        val select = se.d_2(context)
                        // The first clause comes from the channel's b() and carries thirdValue.
                        // The second uses the job with ke.r1_2.p and se.g_2.e as its parameter.
                        val receiveClause = (secondValue as me.x_2).b()
                        val element = thirdValue
                        val onReceive = g2.k0_2(2, null, 1)
                        val channel = receiveClause.clauseObject as me.h_2
                        select.f(se.b_2(select, channel, me.d_2.p, me.e_2.p, element, onReceive), false)
                        val onJoin = ke.r1_2.p
                        val joinResult = se.f_2.i
                        val onJoined = t9.m_2(1, null)
                        val noParameter = se.g_2.e
                        select.f(se.b_2(select, job, onJoin, joinResult, noParameter, onJoined), false)
                        state = 1
                        // Whether select.c or select.d runs depends on whether se.d_2.n currently
                        // holds an se.b_2 for this select. Both receive this run as continuation.
                        result = if (se.d_2.n.get(select) is se.b_2) {
                            select.c(this)
                        } else {
                            select.d(this)
                        }
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        a.a_2.O(value)
                        result = value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // job.k(null) is reached only when the select returns or resumes normally; a
                // failure reported through a.a_2.O at label 1 skips it.
                job.k(null)
                return result
            }
        }
    }

    /**
     * Kind 19 splits the jd.k pair from firstValue into its i, cast to the event type, and its j.
     * It passes both, with the target's n, to handler.o.
     */
    private fun forwardPair(value: Any?): Any? {
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val pair = firstValue as jd.k
                val event = pair.i as p0.d0_2
                val second = pair.j
                val handler = secondValue as yd.g_2
                val target = (thirdValue as p0.l_2).n
                state = 1
                if (handler.o(target, event, second, this) === suspended) {
                    return suspended
                }
            }
            1 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jd.b0_2.a
    }

    /**
     * Kind 20: labels 0 and 1 run the guarded call to controller.c, label 2 finishes after the
     * release, and label 3 rethrows a failure saved before the release ran.
     */
    private fun runLockedAction(value: Any?): Any? {
        val flow = secondValue as ne.g0_2
        val controller = thirdValue as z2_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            // Labels 0 and 1 fall through to the shared try below, where label 1 only checks the
            // resumed value.
            0, 1 -> {
            }
            2 -> {
                a.a_2.O(value)
                return jd.b0_2.a
            }
            3 -> {
                val error = firstValue as Throwable
                a.a_2.O(value)
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state == 0) {
            a.a_2.O(value)
        }
        try {
            if (state == 0) {
                val stateFlow = flow as ne.z0_2
                // The flow is set to true before controller.c is asked for PreventUserInput.
                stateFlow.setValue(true)
                state = 1
                if (controller.c(w.o0_2.PreventUserInput, this) === suspended) {
                    return suspended
                }
            } else {
                a.a_2.O(value)
            }
        } catch (e: Throwable) {
            // Release the controller before rethrowing the failure.
            if (controller.b()) {
                // If controller.b() is true after a failure, the error is parked in firstValue and
                // label 3 is set before ne.n0_2.i receives the flow and gb.u_2. The resume at
                // label 3 then throws it. If b() is false, the error is thrown directly.
                val release = gb.u_2(controller, null, 2)
                firstValue = e
                state = 3
                if (ne.n0_2.i(flow, release, this) === suspended) {
                    return suspended
                }
            }
            throw e
        }
        // On success the same release runs when controller.b() is true, and label 2 just finishes;
        // otherwise the body returns at once.
        if (controller.b()) {
            val release = gb.u_2(controller, null, 2)
            state = 2
            if (ne.n0_2.i(flow, release, this) === suspended) {
                return suspended
            }
        }
        return jd.b0_2.a
    }

    /**
     * Kind 21 forwards scope and event to stage.f and returns the suspended marker without looking
     * at f's return value. The run finishes only when it is resumed at label 1.
     */
    private fun forwardToStage(value: Any?): Any? {
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val scope = firstValue as ke.b0_2
                val stage = secondValue as r1_2
                val event = thirdValue as g2.o0_2
                state = 1
                stage.f(scope, event, this)
                return suspended
            }
            1 -> {
                a.a_2.O(value)
                return jd.b0_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun writeWithHolder(value: Any?): Any? {
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val scope = firstValue as ke.b0_2
                val writer = secondValue as io.ktor.utils.io.g0_2
                // Kind 22 builds the k1_2 holder from the state in thirdValue and the scope's
                // coroutineContext, then gives it to writer.i.
                val holder = k1_2(thirdValue as r0.t0_2, scope.coroutineContext)
                state = 1
                if (writer.i(holder, this) === suspended) {
                    return suspended
                }
            }
            1 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jd.b0_2.a
    }

    /**
     * Kind 23: when the context equals nd.i_2.i, flow.b receives n2_2(holder, 0) here. For any
     * other context, ke.e0_2.K runs an o2_2 block in that context. Labels 1 and 2 just finish.
     */
    private fun observeState(value: Any?): Any? {
        val flow = thirdValue as ne.i_2
        val context = secondValue as nd.h_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val holder = firstValue as k1_2
                if (context == nd.i_2.i) {
                    val collector = n2_2(holder, 0)
                    state = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    val block = o2_2(flow, holder, null, 0)
                    state = 2
                    if (ke.e0_2.K(context, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            1, 2 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jd.b0_2.a
    }

    /**
     * Kind 24 sends the files in files.i to the page and narrows files.i to the ids the page
     * returns.
     */
    private fun uploadAndFilter(value: Any?): Any? {
        val files = thirdValue as zd.v_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        val response: String?
        when (state) {
            0 -> {
                a.a_2.O(value)
                val view = firstValue as WebView?
                if (view == null) {
                    // Without a WebView no script runs and the response stays null.
                    response = null
                } else {
                    val uploader = secondValue as PhotoUploader
                    val json = cf.d_2.d
                    val items = files.i
                    // The script text is prepareFilesForUpload( followed by the list encoded with
                    // the FileInfo serializer through cf.d_2.d, then a closing parenthesis.
                    val script = q4.s0_2.k("prepareFilesForUpload(", json.b(bf.c_2(FileInfo.Companion.serializer(), 0), items),
                        ")")
                    state = 1
                    val result = uploader.evaluateJavascript(view, script, this)
                    if (result === suspended) {
                        return suspended
                    }
                    response = result as String?
                }
            }
            1 -> {
                a.a_2.O(value)
                response = value as String?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null response is replaced by an empty string before cf.d_2.d decodes the text as a
        // list.
        val json = cf.d_2.d
        val accepted = json.a(response ?: "", bf.c_2(bf.q1_2.a, 0)) as List<*>
        val items = files.i as Iterable<*>
        val kept = ArrayList<Any?>()
        // Items whose localId is in the decoded list are kept in their current order. For items
        // with ids 1, 2 and 3 and a list holding 3 and 1, files.i becomes items 1 and 3. Ids in
        // the response that match no item are ignored.
        for (item in items) {
            if (accepted.contains((item as FileInfo).localId)) {
                kept.add(item)
            }
        }
        files.i = kept
        return jd.b0_2.a
    }

    /**
     * Kind 25 builds a source from a w_2 over config through aa.m_2 and c6.k. source.b receives a
     * d5.k over the holder, config and the state in thirdValue.
     */
    private fun runTask(value: Any?): Any? {
        val config = secondValue as g1_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val holder = firstValue as k1_2
                val producer = w_2(0, config)
                val source = c6.k(aa.m_2(producer, null, 5))
                val collector = d5.k(holder, config, thirdValue as r0.t0_2, 5)
                state = 1
                if (source.b(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jd.b0_2.a
    }

    /**
     * Kind 26 uses the same split as observeState, but reads the context from firstValue and the
     * holder from thirdValue. It uses n2_2(holder, 2) and o2_2 with 1 as the collector and the
     * block.
     */
    private fun observeStateInContext(value: Any?): Any? {
        val holder = thirdValue as k1_2
        val flow = secondValue as ne.i_2
        val context = firstValue as nd.h_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                if (context == nd.i_2.i) {
                    val collector = n2_2(holder, 2)
                    state = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    val block = o2_2(flow, holder, null, 1)
                    state = 2
                    if (ke.e0_2.K(context, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            1, 2 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jd.b0_2.a
    }

    /**
     * Kind 27: a true result from condition.i finishes with unit. On false, the body moves to
     * label 2, passes the deferred and false to t9.c_2.a, and returns the suspended marker. A
     * resume at label 2 always throws what unnamed.f_2.n builds from value.
     */
    private fun awaitCondition(value: Any?): Any? {
        val suspended = od.a_2.COROUTINE_SUSPENDED
        val result: Any?
        when (state) {
            0 -> {
                a.a_2.O(value)
                val condition = firstValue as e0.t0_2
                val argument = secondValue
                state = 1
                result = condition.i(argument, this)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                a.a_2.O(value)
                result = value
            }
            2 -> throw unnamed.f_2.n(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!(result as Boolean)) {
            val deferred = thirdValue as ke.q_2
            state = 2
            t9.c_2.a(deferred, false, this)
            return suspended
        }
        return jd.b0_2.a
    }

    /**
     * Kind 28 lets the cache's handler process key and thirdValue, then checks the key under
     * cache.k_2.
     */
    private fun releaseKey(value: Any?): Any? {
        val key = secondValue
        val cache = firstValue as t9.f_2
        val lock = cache.k_2
        val suspended = od.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                a.a_2.O(value)
                val handler = cache.a
                state = 1
                if (handler.a(cache, key, thirdValue, this) === suspended) {
                    return suspended
                }
            }
            1 -> a.a_2.O(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The lock is taken only after the handler call has completed, so the handler runs without
        // it. The finally releases the lock on every path.
        lock.lock()
        try {
            // Drop the key's entries once nothing references it any more.
            if (cache.g.d(key) < 0) {
                if (!lock.isHeldByCurrentThread) {
                    throw IllegalStateException("Check failed.")
                }
                // The key is removed from i, j and h in turn. An entry found in h has ke.e0_2.i
                // called on its b with null, and cache.g() is called last, still under the lock.
                cache.i.k(key)
                cache.j.j(key)
                val entry = cache.h.k(key) as t9.e_2?
                if (entry != null) {
                    ke.e0_2.i(entry.b, null)
                }
                cache.g()
            }
        } finally {
            lock.unlock()
        }
        return jd.b0_2.a
    }
}
