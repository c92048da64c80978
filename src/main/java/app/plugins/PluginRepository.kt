package app.plugins

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether app plugins are enabled; this build ships none. */
class PluginRepository(context: Context) {
    val flow: Flow<Boolean> = flowOf(false)
}
