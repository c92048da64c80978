package b5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Semantics blocks picked by kind: kind 1 marks the node selected while the given action (a Function0) answers true. */
class c0_2(val kind: Int, val value: Any) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> receiver.selected = (value as Function0<*>).invoke() as Boolean
            else -> throw UnsupportedOperationException("semantics kind $kind")
        }
    }
}
