package app.sync

/** How a polled task ended; [Done] ends the poll for good. */
enum class WorkStatus {
    Done,
}
