package app.tasks

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

/**
 * Flow collectors merged under one name, chosen by [kind]. Kind 1 hands each constraint state to [first] (the
 * OnConstraintsStateChangedListener) for [second] (the WorkSpec).
 */
class m_2(private val kind: Int, private val first: Any?, private val second: Any?) : ne.j {
    override fun a(value: Any?, cont: nd.c_2): Any? {
        check(kind == 1) { "kind $kind" }
        (first as OnConstraintsStateChangedListener).onConstraintsStateChanged(second as WorkSpec, value as ConstraintsState)
        return kotlin.Unit
    }
}
