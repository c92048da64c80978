package a7

/** The close action of a connection monitor's flow (unregisters its NetworkCallback): SwitchTask kind 22. */
typealias e_2 = app.task.SwitchTask
