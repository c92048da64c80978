package app.sync

/** The app's version: its version code is the stamp of the device info sent. */
class AppVersion(versionCode: Long, @JvmField val versionName: String?) : SyncState(versionCode)
