/*
 * Builds, when n is called, a d0_2 from the stored context, values and index, with the View cast
 * to k1_2, and returns that object's layoutNode.
 */
package e3

import android.content.Context
import android.view.View
import f2.k1_2

class ComposeViewOwnerLambda(
    @JvmField val workerContext: Context,
    @JvmField val dagSize: yd.c_2,
    @JvmField val lockMap: r0.o_2,
    @JvmField val pauseStatus: c1.h_2,
    @JvmField val continuation: Int,
    @JvmField val executorService: View,
) : zd.m_2(0), yd.a_2 {

    override fun n(): Any? {
        val owner = executorService as k1_2
        return d0_2(workerContext, dagSize, lockMap, pauseStatus, continuation, owner).layoutNode
    }
}
