package app.context

import android.app.Application
import android.content.Context

/**
 * The application, set once when it starts, for code that has no context of its own.
 */
object AppContext {
    lateinit var application: Application

    @JvmStatic
    fun applicationContext(): Context = application

    @JvmStatic
    fun get(): Context = application
}
