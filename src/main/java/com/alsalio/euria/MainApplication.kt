package com.alsalio.euria

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.room.Room
import androidx.work.Configuration
import androidx.sqlite.driver.AndroidSQLiteDriver
import app.context.AppContext
import app.coroutine.LifecycleSetup
import app.brirenex.BrireNexLoginClient
import app.db.migration.UserMigration
import app.logging.ScopeTagsConfigurer
import app.logging.SentryLifecycleCallbacks
import app.session.UserSession
import app.signature.SignatureReader
import app.signatures.SignatureRegistry
import app.sync.UserListener
import app.tasks.PackageNamesStore
import app.worker.trigger.ErrorReporter
import com.alsalio.core.auth.room.UserDatabase
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.MainScope

class MainApplication : Application(), Configuration.Provider {

    /** WorkManager starts on its first use, with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        UserSession.userDatabase = Room.databaseBuilder(this, UserDatabase::class.java, "user_database")
            .setDriver(AndroidSQLiteDriver())
            .addMigrations(UserMigration(1, 2, 0), UserMigration(2, 3, 1), UserMigration(3, 4, 2), UserMigration(4, 5, 3))
            .build()

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        ErrorReporter.appId = packageName
        ErrorReporter.appVersionName = packageInfo.versionName
        ErrorReporter.versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)

        // No DSN is configured yet, so Sentry starts disabled.
        SentryAndroid.init(this) { options -> options.dsn = "" }
        registerActivityLifecycleCallbacks(SentryLifecycleCallbacks(ScopeTagsConfigurer(this, 0)))
        registerActivityLifecycleCallbacks(SentryLifecycleCallbacks(ScopeTagsConfigurer(this, 1)))
        // Starts the foreground watcher, which cancels the two-factor notifications when the app comes to the foreground.
        LifecycleSetup.lazyInstance
        deviceIdManager = BrireNexLoginClient(this, MainScope(), SignatureReader(this, SignatureRegistry.pinned()), PackageNamesStore(this))
    }

    companion object {
        /** Listeners told when a user signs in or is deleted. */
        @JvmField
        val callbacks: MutableList<UserListener> = ArrayList()

        val userListeners: Iterable<UserListener>
            get() = callbacks

        /** The device id shared with sibling apps: asked for once a user signs in, answered by BrireNexLoginService. */
        lateinit var deviceIdManager: BrireNexLoginClient
    }
}
