package status

import ui.loader.LoaderState

/** Not loading. */
object Idle : LoaderState

/** Still loading once the delay has passed, so the loader shows. */
object Ready : LoaderState

/** Loading, while the delay before the loader shows runs. */
object Waiting : LoaderState
