package gb

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/**
 * Suspend blocks merged under one name, chosen by [kind]. Kind 2 watches a tooltip's "shown by the user" flag: when
 * it turns false, [tooltip] (the TooltipState) is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
class u_2(
    private val tooltip: Any?,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    private val kind: Int,
) : yd.e_2 {
    override fun i(value: Any?, cont: Any?): Any? {
        check(kind == 2) { "kind $kind" }
        if (value == false) {
            (tooltip as TooltipState).dismiss()
        }
        return kotlin.Unit
    }
}
