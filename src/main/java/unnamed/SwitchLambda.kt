/*
 * Dispatches one-argument callbacks by id, with each branch casting receiver and arg to the types
 * it expects, so an id paired with the wrong receiver ends in a ClassCastException. Most branches
 * return Unit. Others return a String, a Boolean, a Float, a new c.c_2, a traversal constant, or
 * whatever the delegated call gives back.
 */
package unnamed

import android.app.Dialog
import b3.i_2
import b3.l_2
import bf.r1_2
import c1.h_2
import d0.n_2
import d0.t_2
import app.layout.a1_2
import app.layout.o1_2
import app.layout.p1_2
import app.layout.q1_2
import app.cache.g1_2
import app.cache.i0_2
import app.cache.m0
import app.cache.y_2
import f0.g0_2
import f2.x1_2
import f2.y1_2
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import jc.l0
import jc.z_2
import kd.q_2
import ke.a2_2
import ke.c2_2
import ke.j1_2
import ke.r0_2
import ke.s1_2
import ke.u_2
import o0.q0_2
import o0.z0_2
import app.lifecycle.f0_2
import z5.s_2
import zd.v_2

// Single-argument function whose behaviour is selected by [id].
class SwitchLambda(@JvmField val id: Int, @JvmField val receiver: Any?) : yd.c_2 {

    /**
     * The third argument is dropped; only id and receiver are kept.
     */
    constructor(id: Int, receiver: Any?, ignored: Any?) : this(id, receiver)

    override fun k(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val plugin = receiver as cf.d_2
                zc.b_2.a(arg as lc.b_2, plugin)
                Unit
            }

            1 -> {
                val vector = receiver as t0.e_2
                // arg is only cast, never read, yet a value of another type still fails here; d()
                // is called on entries 0 until vector.k_2 of vector.i.
                arg as o1_2?
                val content = vector.i
                val size = vector.k_2
                for (index in 0 until size) {
                    (content[index] as a1_2).d()
                }
                Unit
            }

            2 -> {
                val database = receiver as b5.b0_2
                // Overwrites any earlier value in database.i with arg.
                database.i = arg as l5.a_2
                Unit
            }

            3 -> {
                // receiver is only type-checked; the change lands on arg's field b.
                receiver as bf.a1_2
                (arg as ze.a_2).b = q_2.i
                Unit
            }

            4 -> {
                val descriptor = receiver as ze.g_2
                val index = arg as Int
                // Joins the two results for the same index with a colon and a space, so index 2
                // gives e(2), then ": ", then j(2).b().
                descriptor.e(index) + ": " + descriptor.j(index).b()
            }

            5 -> {
                val serializer = receiver as r1_2
                val builder = arg as ze.a_2
                // Adds exactly three entries in fixed order, first, second and third, taking
                // descriptors from serializer fields b, c and d.
                ze.a_2.a(builder, "first", serializer.b.descriptor)
                ze.a_2.a(builder, "second", (serializer.c as xe.a_2).descriptor)
                ze.a_2.a(builder, "third", (serializer.d as xe.a_2).descriptor)
                Unit
            }

            6 -> {
                val validator = (receiver as c1.f_2).k
                // A null validator accepts every argument and returns true; branch 13 follows the
                // same rule.
                if (validator != null) validator.c(arg) else true
            }

            7 -> {
                val state = receiver as t_2
                // The sign is flipped on entry and again on return, so the caller gets back the
                // consumed part in its own sign.
                var delta = -(arg as Float)
                // When d() blocks negative movement or b() blocks positive movement, nothing is
                // consumed and zero is returned.
                if (delta < 0.0f && !state.d() || delta > 0.0f && !state.b()) {
                    delta = 0.0f
                } else {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        a0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Only whole steps of the pending scroll are applied; the rest stays pending.
                    if (Math.abs(state.h) > 0.5f) {
                        val pendingScroll = state.h
                        // Math.round picks the whole step count, e.g. a pending 1.7 gives 2 and
                        // -1.4 gives -1.
                        val steps = Math.round(pendingScroll)
                        var nextLayout: n_2? = null
                        // The shift counts only if the layout shifts and, when state.c exists, c
                        // shifts too; c is replaced only in that case, otherwise nextLayout stays
                        // null.
                        val shifted = (state.f.value as n_2).f(steps, !state.b)
                        if (shifted != null) {
                            val approach = state.c
                            if (approach != null) {
                                val shiftedApproach = approach.f(steps, true)
                                if (shiftedApproach != null) {
                                    state.c = shiftedApproach
                                    nextLayout = shifted
                                }
                            } else {
                                nextLayout = shifted
                            }
                        }
                        if (nextLayout != null) {
                            // On success the new layout is applied and state.v is set before h is
                            // called with the gap between the saved pending value and the current
                            // field h.
                            state.f(nextLayout, state.b, true)
                            state.v.value = Unit
                            state.h(pendingScroll - state.h, nextLayout)
                        } else {
                            // With no shifted layout, state.k's k() runs if present and h is
                            // called with g() in place of a new layout.
                            state.k?.k()
                            state.h(pendingScroll - state.h, state.g())
                        }
                    }
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // Leftover pending scroll above half a step counts as not consumed: it is
                        // subtracted from delta and h is cleared, e.g. delta 1.7 with 0.8 left
                        // returns -0.9.
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                -delta
            }

            8 -> {
                val observer = receiver as d1.b0_2
                // Runs under observer.g's lock, so the scope map is read and updated by one caller
                // at a time. observer.i and its b must be non-null, or !! throws. scopeMap.c is
                // created on first use and registered in scopeMap.f under the current scope before
                // arg is recorded.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val token = scopeMap.d
                    var scopeValues = scopeMap.c
                    if (scopeValues == null) {
                        scopeValues = r.b0_2()
                        scopeMap.c = scopeValues
                        scopeMap.f.m(currentScope, scopeValues)
                    }
                    scopeMap.b(arg, token, currentScope, scopeValues)
                }
                Unit
            }

            9 -> {
                val scope = receiver as hc.d_2
                // Acts only when the shared counter for this scope drops to zero or below. A null
                // cause closes the scope. A cause goes to ke.e0_2.i, as is for a
                // CancellationException, and otherwise wrapped with the message "Client scope is
                // canceled".
                val cause = arg as Throwable?
                if (gc.f_2.l.decrementAndGet(scope) <= 0) {
                    if (cause == null) {
                        scope.close()
                    } else {
                        val cancellation = cause as? CancellationException
                        ke.e0_2.i(scope, cancellation ?: ke.e0_2.a("Client scope is canceled", cause))
                    }
                }
                Unit
            }

            10 -> {
                val plugin = receiver as z_2
                val scope = arg as dc.d_2
                // Reads the attribute map from scope.p under jc.a0_2.a. A config must exist for
                // plugin.key, or !! throws. The built instance is passed with the scope to
                // plugin.a and then stored under the same key.
                val attributes = scope.p.a(jc.a0_2.a, a1.b_2(29)) as ad.g_2
                val config = scope.r.b[plugin.key]!!
                val pluginInstance = plugin.b(config as yd.c_2)
                plugin.a(pluginInstance, scope)
                attributes.f(plugin.key, pluginInstance)
                Unit
            }

            11 -> {
                val state = receiver as y_2
                // arg is ignored; the result is a new c.c_2 with first argument 2 and the state,
                // where branch 12 uses 4 and branch 28 uses 8.
                arg as f0_2?
                c.c_2(2, state)
            }

            12 -> {
                val state = receiver as i0_2
                arg as f0_2?
                c.c_2(4, state)
            }

            13 -> {
                val validator = receiver as h_2?
                if (validator != null) validator.c(arg) else true
            }

            14 -> {
                val collected = receiver as v_2
                val node = arg as y1_2
                // Collects each node's w into collected.i, making a one-element list on first use,
                // then returns SkipSubtreeAndContinueTraversal.
                val prefetchState = (node as g1_2).w
                var states = collected.i as MutableList<m0>?
                if (states != null) {
                    states.add(prefetchState)
                } else {
                    states = s_2.o0(arrayOf(prefetchState)) as MutableList<m0>
                }
                collected.i = states
                x1_2.SkipSubtreeAndContinueTraversal
            }

            15 -> {
                val items = receiver as ArrayList<*>
                val scope = arg as o1_2
                val itemCount = items.size
                for (itemIndex in 0 until itemCount) {
                    // Checks that item.k has been set away from Int.MIN_VALUE before the item's
                    // placeables are read.
                    val item = items[itemIndex] as f0.g_2
                    val placeables = item.b
                    val placeWithoutLayout = item.g
                    if (item.k == Int.MIN_VALUE) {
                        a0.a_2.a("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (index in 0 until placeableCount) {
                        val placeable = placeables[index] as p1_2
                        val offsets = item.i
                        // Each placeable owns two ints in item.i, so placeable 3 reads indices 6
                        // and 7.
                        val offsetIndex = index * 2
                        val x = offsets[offsetIndex]
                        // Offsets are packed with x in the high and y in the low 32 bits.
                        val offset = i_2.c(
                            (offsets[offsetIndex + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            item.c
                        )
                        // When item.g is set, the raw offset goes to o1_2.t. Otherwise b0 is
                        // called with zero and the layer block q1_2.k.
                        if (placeWithoutLayout) {
                            o1_2.t(scope, placeable, offset)
                        } else {
                            val layerBlock = q1_2.k
                            // In a non-Ltr scope with a non-zero g(), x is mirrored to g() minus
                            // the placeable's i minus x, e.g. 100 - 20 - 10 gives 70; y is kept.
                            if (scope.e() != l_2.Ltr && scope.g() != 0) {
                                val mirroredX = scope.g() - placeable.i
                                o1_2.a(scope, placeable)
                                placeable.b0(
                                    i_2.c(
                                        ((mirroredX - (offset shr 32).toInt()).toLong() shl 32)
                                                or ((offset and 0xffffffffL).toInt().toLong() and 0xffffffffL),
                                        placeable.m
                                    ), 0.0f, layerBlock
                                )
                            } else {
                                o1_2.a(scope, placeable)
                                placeable.b0(i_2.c(offset, placeable.m), 0.0f, layerBlock)
                            }
                        }
                    }
                }
                Unit
            }

            16 -> {
                val scrollable = receiver as g0_2
                val delta = arg as Float
                val state = scrollable.b
                // Divides delta by state.o(), using 0 when o() is 0, and passes the quotient to
                // be.a_2.Y. The result is added to state.d.b.g(), and state.k of the sum goes to
                // state.s.h; e.g. delta 90 with o() of 30 passes 3.0.
                val lines = be.a_2.Y(if (state.o() != 0) delta / state.o() else 0.0f)
                val target = state.k(state.d.b.g() + lines)
                state.s.h(target)
                Unit
            }

            17 -> {
                val client = receiver as dc.d_2
                // Only a non-null throwable calls client.q.z; normal completion does nothing.
                if (arg as Throwable? != null) {
                    client.q.z(qc.a_2.e)
                }
                Unit
            }

            18 -> {
                val source = receiver as hf.m0
                // The cause is ignored; source is closed whether arg is null or not.
                arg as Throwable?
                source.close()
                Unit
            }

            19 -> (receiver as he.k).b(arg as Int)

            20 -> {
                val job = receiver as j1_2
                arg as Throwable?
                job.j0()
                Unit
            }

            21 -> {
                val job = receiver as c2_2
                val cause = arg as Throwable?
                val logger = l0.a
                // Both paths log first. A failure passes a cause wrapped with "Engine failed" to
                // job.k, while normal completion calls j0().
                if (cause != null) {
                    logger.e("Cancelling request because engine Job failed with error: " + cause)
                    job.k(ke.e0_2.a("Engine failed", cause))
                } else {
                    logger.e("Cancelling request because engine Job completed")
                    job.j0()
                }
                Unit
            }

            22 -> {
                val handle = receiver as r0_2
                arg as Throwable?
                handle.dispose()
                Unit
            }

            23 -> {
                val call = receiver as oc.c_2
                val cause = arg as Throwable?
                val job = call.e as c2_2
                // Passes the outcome on to call.e: null leads to j0(), and a throwable is wrapped
                // in u_2 with false and passed to V.
                if (cause == null) {
                    job.j0()
                } else {
                    job.V(u_2(cause, false))
                }
                Unit
            }

            24 -> {
                val job: s1_2 = receiver as a2_2
                arg as Throwable?
                job.k(null)
                Unit
            }

            // A collection that contains itself prints "(this Collection)" for that element
            // instead of its own text.
            25 -> if (arg === (receiver as kd.a_2)) "(this Collection)" else arg.toString()

            26 -> {
                val map = receiver as kd.e_2
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map, so an entry whose value is the
                // map prints as "key=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            27 -> {
                val animatable = receiver as u.c_2
                val scope = arg as m1.f0_2
                val progress = (animatable.d() as Number).toFloat()
                val scaled = z0_2.d(scope, progress)
                val base = z0_2.e(scope, progress)
                // Scales by the ratio of z0_2.d to z0_2.e at the animatable's current value, using
                // 1 when the base is 0 so there is no division by zero; e.g. 1.5 over 3.0 gives
                // 0.5.
                scope.h(if (base == 0.0f) 1.0f else scaled / base)
                scope.r(z0_2.c)
                Unit
            }

            28 -> {
                val dialog = receiver as q0_2
                arg as f0_2?
                dialog.show()
                c.c_2(8, dialog)
            }

            else -> {
                // Every id not matched above lands here, not just 29, and sets call.t; the
                // IOException itself is not read.
                val call = receiver as o6.d_2
                arg as IOException?
                call.t = true
                Unit
            }
        }
    }
}
