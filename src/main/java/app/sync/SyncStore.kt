package app.sync

import androidx.core.util.AtomicFile
import app.provider.DependencyProvider
import java.io.File

/**
 * Where the device info last sent is marked: one file per id (the user's) in filesDir/lastSyncedDeviceInfoKeys, holding
 * the key sent and the stamp of the state it was sent in.
 */
object SyncStore {
    private val directory by lazy { DependencyProvider(4).invoke() as File }

    /** The state the marks are made in: the app's version (DependencyProvider kind 5). */
    val stateSource: Lazy<Any?> = lazy { DependencyProvider(5).invoke() }

    fun fileFor(id: Long): AtomicFile = AtomicFile(File(directory, id.toString()))
}

/** A state whose [stamp] changes when what was sent must be sent again. */
open class SyncState(@JvmField val stamp: Long)
