package app.tasks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accounts2.AccountsPanelContent
import app.accounts2.CompositeLambda
import com.alsalio.euria.R
import customization.CustomizationData

/**
 * The body of the account picker's sheet: a row for each account ([accounts]) that taps keep or skip ([skippedIds],
 * through [onToggle]; AccountItemsContent never skips the last kept one) in a lazy column (CompositeLambda kind 0),
 * "use another account" ([onUseAnother]) and the button that confirms the skipped accounts ([onConfirm]), disabled
 * while [busy] answers true. The functions
 * are Function0/Function1 under the names their Java callers hold. Its restart is AccountsPanelContent.
 */
@Suppress("UNCHECKED_CAST")
fun AccountsPanel(
    accounts: Any,
    skippedIds: Any,
    busy: Any,
    onToggle: Any,
    onUseAnother: Any,
    onConfirm: Any,
    customization: CustomizationData,
    composer: r0.p_2,
    changed: Int,
) {
    val c = composer as Any as Composer
    c.startRestartGroup(0x41635061)
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            val rows = CompositeLambda(
                accounts as functions.Action, customization, skippedIds as functions.Action, onToggle as functions.Handler2,
            )
            LazyColumn(Modifier.weight(1f, fill = false), content = rows as Any as LazyListScope.() -> Unit)
            TextButton(onClick = onUseAnother as () -> Unit) { Text(stringResource(R.string.buttonUseOtherAccount)) }
            Button(onClick = onConfirm as () -> Unit, enabled = !(busy as () -> Boolean)()) {
                Text(stringResource(R.string.buttonOk))
            }
        }
    }
    (body as Any as (Composer, Int) -> Unit)(c, 1)
    c.endRestartGroup()?.updateScope(
        AccountsPanelContent(
            accounts as functions.Action, skippedIds as functions.Action, busy as functions.Action,
            onToggle as functions.Handler2, onUseAnother as functions.Action, onConfirm as functions.Action,
            customization, changed,
        ) as Any as (Composer, Int) -> Unit
    )
}
