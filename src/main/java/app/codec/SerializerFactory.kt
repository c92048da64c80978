package app.codec

import b3.n_2
import b3.o_2

import f2.l_2
import f2.y1_2

import java.util.ArrayList

// left out until their names are bound (README "Left out", SerializerFactory kinds 0, 3, 5, 6, 8): their
// imports
// import app.codec.a_2

// import m2.s_2
// import m2.u_2
import m2.w_2

import o0.j2_2

import app.net.http.RequestHeaders

import p2.a0_2
import p2.g0_2
import p2.h0_2
import p2.z_2

import http.p_2

import u.f0_2

import app.worker.trigger.d0_2

import z2.m_2
import z2.q_2

/** Several small restore and configuration lambdas merged into one class; [index] picks which one runs. */
class SerializerFactory(val index: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so an index paired with the wrong argument type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (index) {
            /* left out until app.codec.a_2 is bound (ContentNegotiation is not a dependency) (README "Left out",
            SerializerFactory kind 0)
            0 -> {
                val error = p1 as a_2
                error.a.toString()
            }
            */
            0 -> throw UnsupportedOperationException()
            /* left out until the JsonBuilder flags behind cf.i_2's fields are known (README "Left out",
            SerializerFactory kind 1)
            1 -> {
                val dg = p1 as cf.i_2
                dg.a = true
                dg.c = true
                dg.g = true
                dg.h = true
                dg.b = true
                dg.d = true
                Unit
            }
            */
            1 -> throw UnsupportedOperationException()
            2 -> {
                val http = p1 as p_2
                // Only keys the request lacks are added, so a value already set on it wins over
                // these defaults.
                for (entry in (RequestHeaders.defaultHeaders(null) as Any as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value as String
                    if (!http.contains(key)) {
                        http.h(key, value)
                    }
                }
                Unit
            }
            /* left out until m2.u_2.c is bound (README "Left out",
            SerializerFactory kind 3)
            3 -> {
                val lang = p1 as w_2
                u_2.c(lang, 0)
                Unit
            }
            */
            3 -> throw UnsupportedOperationException()
            4 -> {
                p1 as j2_2
                true
            }
            /* left out until m2.u_2.e is bound (README "Left out",
            SerializerFactory kind 5)
            5 -> {
                val lang = p1 as w_2
                u_2.e(lang)
                Unit
            }
            */
            5 -> throw UnsupportedOperationException()
            /* left out until m2.s_2.x is bound (README "Left out",
            SerializerFactory kind 6)
            6 -> {
                val lang = p1 as w_2
                lang.a(s_2.x, Unit)
                Unit
            }
            */
            6 -> throw UnsupportedOperationException()
            7 -> {
                val dg = p1 as f0_2
                // Each following call pairs a value with a time within the 6000 set here. Every
                // value appears at two times and is held between them, e.g. 90 from 300 to 1500,
                // then 180 from 1800.
                dg.a = 6000
                // Only the first pair has its b set.
                dg.a(90f, 300).b = q0.n_2.a
                dg.a(90f, 1500)
                dg.a(180f, 1800)
                dg.a(180f, 3000)
                dg.a(270f, 3300)
                dg.a(270f, 4500)
                dg.a(360f, 4800)
                dg.a(360f, 6000)
                Unit
            }
            /* left out until m2.s_2.l is bound (README "Left out",
            SerializerFactory kind 8)
            8 -> {
                val lang = p1 as w_2
                lang.a(s_2.l, true)
                Unit
            }
            */
            8 -> throw UnsupportedOperationException()
            9 -> {
                p1 as w_2
                Unit
            }
            10 -> {
                val error = p1 as y1_2
                val node = error as p0.f0_2
                // x is cleared before the node goes to l_2.m, and this branch always answers
                // false.
                node.x = false
                l_2.m(node)
                false
            }
            /* left out until p2.n_2 is bound (README "Left out",
            SerializerFactory kind 11)
            11 -> {
                // Gives text such as "[2, 5)" for b = 2 and c = 5.
                val offset = p1 as p2.n_2
                "[${offset.b}, ${offset.c})"
            }
            */
            11 -> throw UnsupportedOperationException()
            12 -> {
                val exception = p1 as List<Any?>
                val kClass = z_2.h.k_2 as (Any?) -> Any?
                val first = exception[0]
                // A stored false and a null both decode to null. Only other values reach the
                // shared decoder.
                val offset = if (first == false || first == null) null else kClass(first) as p2.b0_2?
                val second = exception[1]
                val row = if (second == false || second == null) null else kClass(second) as p2.b0_2?
                val third = exception[2]
                val col = if (third == false || third == null) null else kClass(third) as p2.b0_2?
                val fourth = exception[3]
                val arg3 = if (fourth == false || fourth == null) null else kClass(fourth) as p2.b0_2?
                g0_2(offset, row, col, arg3)
            }
            13 -> {
                // Element 1 is decoded before element 0 is read. A null element 0 throws
                // NullPointerException.
                val exception = p1 as List<Any?>
                val second = exception[1]
                val name = if (second == false || second == null) null
                    else (z_2.a.k_2 as (Any?) -> Any?)(second) as List<p2.c_2>?
                val arg1 = exception[0] as String?
                p2.e_2(name, arg1!!)
            }
            14 -> {
                z2.l_2(p1 as Int)
            }
            15 -> {
                val exception = p1 as List<Any?>
                // Any Number is accepted and widened to Float, so a stored Int or Double also
                // restores.
                val count = (exception[0] as Number).toFloat()
                val y = (exception[1] as Number).toFloat()
                z2.p_2(count, y)
            }
            16 -> {
                val exception = p1 as List<Any?>
                val proxy = z_2.v.j
                val first = exception[0]
                // Here only null counts as missing, not false. A missing start or end throws
                // NullPointerException.
                val start = if (first != null) proxy(first) as n_2? else null
                val startValue = start!!.a
                val second = exception[1]
                val end = if (second != null) proxy(second) as n_2? else null
                val endValue = end!!.a
                q_2(startValue, endValue)
            }
            17 -> {
                s2.j(p1 as Int)
            }
            18 -> {
                z2.a_2(p1 as Float)
            }
            19 -> {
                // Both entries must be non-null Ints. They are combined by a0_2.b before wrapping.
                val exception = p1 as List<Any?>
                val d = exception[0] as Int?
                val intValue = d!!
                val num = exception[1] as Int?
                val packed = a0_2.b(intValue, num!!)
                h0_2(packed)
            }
            20 -> {
                val exception = p1 as List<Any?>
                val g0Type = exception[0]
                // False selects the default m1.q_2.h. Any other value must be an Int for m1.w_2.b.
                // Null fails at the !! below.
                val processedTypeParams = if (g0Type != null) {
                    if (g0Type == false) m1.q_2(m1.q_2.h) else m1.q_2(m1.w_2.b(g0Type as Int))
                } else {
                    null
                }
                val colorValue = processedTypeParams!!.a
                val b0Value = exception[1]
                val b0Result = if (b0Value != null) z_2.x.j(b0Value) as l1.b_2? else null
                val offsetValue = b0Result!!.a
                val doubleValue = exception[2] as Float?
                m1.g0_2(colorValue, offsetValue, doubleValue!!)
            }
            21 -> {
                z2.k(p1 as Int)
            }
            22 -> {
                val exception = p1 as List<Any?>
                val str = (exception[0] as String?)!!
                val listJoinTransform = exception[1]
                val mutableSetCopy = if (listJoinTransform != false && listJoinTransform != null)
                    (z_2.i.k_2 as (Any?) -> Any?)(listJoinTransform) as g0_2?
                    else null
                p2.j(str, mutableSetCopy)
            }
            23 -> {
                m_2(p1 as Int)
            }
            24 -> {
                z2.d_2(p1 as Int)
            }
            25 -> {
                val v = p1 as List<Any?>
                // The list is presized to the input. A false or null item decodes to null and
                // throws at the !!.
                val d = ArrayList<p2.c_2>(v.size)
                for (item in v) {
                    val element = if (item == false || item == null) null
                        else (z_2.b.k_2 as (Any?) -> Any?)(item) as p2.c_2?
                    d.add(element!!)
                }
                d
            }
            26 -> {
                s2.h_2(p1 as Int)
            }
            27 -> {
                s2.i_2(p1 as Int)
            }
            28 -> {
                // A bare false stands for the default n_2.c instead of a list.
                if (p1 == false) {
                    n_2(n_2.c)
                } else {
                    val v = p1 as List<Any?>
                    val width = (v[0] as Float?)!!
                    val configuredJvm = v[1]
                    val x = if (configuredJvm != null) z_2.w.j(configuredJvm) as o_2? else null
                    val packed = d0_2.O(x!!.a, width)
                    n_2(packed)
                }
            }
            else -> {
                // Every index above 28 lands here. p1 values other than 0 and 1 give o_2(0L).
                when (p1) {
                    0 -> {
                        o_2(8589934592L)
                    }
                    1 -> {
                        o_2(4294967296L)
                    }
                    else -> {
                        o_2(0L)
                    }
                }
            }
        }
    }
}
