package main

import app.main.Mode

/** The features the app enables in the web page once it is ready: every feature that [Mode] names. */
object AppFeatures {
    @JvmField
    val enabledFeatures: List<Mode> = Mode.entries.toList()
}
