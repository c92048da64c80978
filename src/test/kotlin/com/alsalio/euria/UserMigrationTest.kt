/*
 * Checks the user database migrations end to end. A version-1 SQLite file is built by hand, with
 * one row holding only the required columns. Room then opens it through four UserMigration steps,
 * from version 1 to 5. The checks are that the user's email and token survive, that isStaff and
 * isTemporary read false, and that a CurrentUserId table exists afterwards.
 */
package com.alsalio.euria

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.useReaderConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import app.db.migration.UserMigration
import com.alsalio.core.auth.room.UserDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aVersionOneDatabaseIsUpgradedToTheCurrentSchemaKeepingItsUser() {
        // A file in the app's databases directory; Room opens the same name below.
        val file = context.getDatabasePath("old_users")
        // The databases directory may not exist yet in a fresh Robolectric app.
        file.parentFile!!.mkdirs()
        // use closes the handle, so Room opens the file alone.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE `User` (`id` INTEGER NOT NULL, `displayName` TEXT, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, `avatar` TEXT, `login` TEXT NOT NULL, `phones` TEXT, `emails` TEXT, `organizations` TEXT NOT NULL, " +
                    USER_V1_PREFERENCES +
                    "`accessToken` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, " +
                    "`userId` INTEGER NOT NULL, `scope` TEXT, `expiresAt` INTEGER, PRIMARY KEY(`id`))"
            )
            // Values are bound for the ten NOT NULL columns that have no default; the rest stay
            // null or take their defaults.
            db.execSQL(
                "INSERT INTO `User` (`id`, `firstname`, `lastname`, `email`, `login`, `organizations`, `accessToken`, `tokenType`, " +
                    "`expiresIn`, `userId`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(7, "Ada", "Lovelace", "ada@example.org", "ada", "[]", "token-7", "Bearer", 3600, 7),
            )
            // Version 1 makes Room run the chain starting at the first step.
            db.version = 1
        }

        // Room opens the file lazily, at the first query below, and needs a step for each version
        // from 1 to 5. Without one it fails to open instead of migrating.
        val database = Room.databaseBuilder(context, UserDatabase::class.java, "old_users")
            .setDriver(AndroidSQLiteDriver())
            .addMigrations(UserMigration(1, 2, 0), UserMigration(2, 3, 1), UserMigration(3, 4, 2), UserMigration(4, 5, 3))
            .build()

        // The !! fails the test with a NullPointerException if the row did not survive.
        val user = runBlocking { database.userDao().findUser(7) }!!
        assertEquals("ada@example.org", user.email)
        assertEquals("token-7", user.apiToken.accessToken)
        // The old schema had no such columns, so false is what the migration must leave.
        assertFalse(user.isStaff)
        assertFalse(user.isTemporary)
        val currentUserTable = runBlocking {
            // Counts the schema entries named CurrentUserId; 1 means the migration created it.
            database.useReaderConnection { connection ->
                connection.usePrepared("SELECT count(*) FROM sqlite_master WHERE name = ?") { statement ->
                    statement.bindText(1, "CurrentUserId")
                    statement.step()
                    statement.getLong(0)
                }
            }
        }
        assertEquals(1L, currentUserTable)
        // Closing releases the file so later tests do not share an open handle.
        database.close()
    }

    /**
     * Each entry is split at its first space into a column name and its type. "language_id INTEGER
     * NOT NULL DEFAULT 0" becomes "`preferences_language_id` INTEGER NOT NULL DEFAULT 0, ". The
     * trailing comma and space let the next part of the CREATE statement follow directly.
     */
    private companion object {
        /** The preference columns of version 1, as the 2 -> 3 step copies them. */
        val USER_V1_PREFERENCES = listOf(
            "security_score INTEGER", "security_hasRecoveryEmail INTEGER", "security_hasValidPhone INTEGER",
            "security_emailValidatedAt INTEGER", "security_otp INTEGER", "security_sms INTEGER", "security_smsPhone TEXT",
            "security_yubikey INTEGER", "security_alsalioApplication INTEGER", "security_doubleAuth INTEGER",
            "security_remainingRescueCode INTEGER", "security_lastLoginAt INTEGER", "security_dateLastChangedPassword INTEGER",
            "security_doubleAuthMethod TEXT", "security_authDevices TEXT",
            "organizationPreference_currentOrganizationId INTEGER NOT NULL DEFAULT 0",
            "organizationPreference_lastLoginAt INTEGER NOT NULL DEFAULT 0",
            "language_shortName TEXT NOT NULL DEFAULT ''", "language_locale TEXT NOT NULL DEFAULT ''",
            "language_shortLocale TEXT NOT NULL DEFAULT ''", "language_id INTEGER NOT NULL DEFAULT 0",
            "language_name TEXT NOT NULL DEFAULT ''", "country_shortName TEXT NOT NULL DEFAULT ''",
            "country_isEnabled INTEGER NOT NULL DEFAULT 0", "country_id INTEGER NOT NULL DEFAULT 0",
            "country_name TEXT NOT NULL DEFAULT ''", "timezone_gmt TEXT", "timezone_id INTEGER", "timezone_name TEXT",
        ).joinToString("") { "`preferences_${it.substringBefore(' ')}` ${it.substringAfter(' ')}, " }
    }
}
