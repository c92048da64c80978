/*
 * Runs one step of a Room schema migration on the `User` database, and the `version` selector
 * picks that step rather than the start and end versions handed to `Migration`. `migrate` switches
 * on the selector and calls exactly one private step. Selector 0 adds the `isStaff` column, 1
 * rebuilds `User` through a copy table, 2 creates the `CurrentUserId` table, and any other value
 * adds the `isTemporary` column. A chain of steps therefore needs one instance per step, each
 * built with its own start, end and selector values.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Intrinsics;

	public final class UserMigration extends Migration {
            
        /**
         * startVersion and endVersion go to Migration, which Room uses to decide when to run this
         * instance. The version argument is stored separately and alone picks the SQL, so whoever
         * builds the instance must keep the two in agreement.
         */
        public UserMigration(int startVersion, int endVersion, int version) {
            super(startVersion, endVersion);
            this.version = version;
        }
        
        public final int version;
        
        @Override
        public final void migrate(SQLiteConnection connection) {
        // Any selector outside 0 to 2 falls into the default branch, so 3, 7 and -1 all add the
        // isTemporary column.
        switch (version) {
          case 0: {
           migrateMIGRATION_1_2(connection);
           break;
          }
          
          case 1: {
           migrateMIGRATION_2_3(connection);
           break;
          }
          
          case 2: {
           migrateMIGRATION_3_4(connection);
           break;
          }
          
          default: {
           migrateMIGRATION_4_5(connection);
           break;
          }
         }
        }
        
      
  /**
   * SQLite needs a default to add a NOT NULL column, and every existing row receives false, which
   * SQLite stores as 0.
   */
  private void migrateMIGRATION_1_2(final SQLiteConnection connection) {
        // Throws before any SQL runs if connection is null, so a failed call leaves the schema as
        // it was.
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "ALTER TABLE `User` ADD COLUMN `isStaff` INTEGER NOT NULL DEFAULT false");
  }
  
  
  // Rebuilds `User` through a copy table, then swaps it in
  private void migrateMIGRATION_2_3(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // With IF NOT EXISTS, a `_new_User` left over from an interrupted run is reused as it
        // stands rather than recreated, so its columns must already match this list.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `_new_User` (`id` INTEGER NOT NULL, `displayName` TEXT, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar` TEXT, `login` TEXT NOT NULL, `isStaff` INTEGER NOT NULL DEFAULT false, `phones` TEXT, `emails` TEXT, `organizations` TEXT NOT NULL, `preferences_security_score` INTEGER DEFAULT 0, `preferences_security_hasRecoveryEmail` INTEGER DEFAULT false, `preferences_security_hasValidPhone` INTEGER DEFAULT false, `preferences_security_emailValidatedAt` INTEGER DEFAULT 0, `preferences_security_otp` INTEGER DEFAULT false, `preferences_security_sms` INTEGER DEFAULT false, `preferences_security_smsPhone` TEXT DEFAULT '', `preferences_security_yubikey` INTEGER DEFAULT false, `preferences_security_alsalioApplication` INTEGER DEFAULT false, `preferences_security_doubleAuth` INTEGER DEFAULT false, `preferences_security_remainingRescueCode` INTEGER DEFAULT 0, `preferences_security_lastLoginAt` INTEGER DEFAULT 0, `preferences_security_dateLastChangedPassword` INTEGER DEFAULT 0, `preferences_security_doubleAuthMethod` TEXT DEFAULT '', `preferences_security_authDevices` TEXT, `preferences_organizationPreference_currentOrganizationId` INTEGER NOT NULL DEFAULT 0, `preferences_organizationPreference_lastLoginAt` INTEGER NOT NULL DEFAULT 0, `preferences_language_shortName` TEXT NOT NULL DEFAULT '', `preferences_language_locale` TEXT NOT NULL DEFAULT '', `preferences_language_shortLocale` TEXT NOT NULL DEFAULT '', `preferences_language_id` INTEGER NOT NULL DEFAULT 0, `preferences_language_name` TEXT NOT NULL DEFAULT '', `preferences_country_shortName` TEXT NOT NULL DEFAULT '', `preferences_country_isEnabled` INTEGER NOT NULL DEFAULT false, `preferences_country_id` INTEGER NOT NULL DEFAULT 0, `preferences_country_name` TEXT NOT NULL DEFAULT '', `preferences_timezone_gmt` TEXT DEFAULT '', `preferences_timezone_id` INTEGER DEFAULT 0, `preferences_timezone_name` TEXT DEFAULT '', `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `scope` TEXT, `expiresAt` INTEGER, PRIMARY KEY(`id`))");
        // Every column is named on both sides, so the old `User` must already have all of them,
        // including isStaff from the selector 0 step. If one is missing, the INSERT fails and the
        // DROP below never runs.
        SQLite.execSQL(connection,
                "INSERT INTO `_new_User` (`id`,`displayName`,`firstname`,`lastname`,`email`,`avatar`,`login`,`isStaff`,`phones`,`emails`,`organizations`,`preferences_security_score`,`preferences_security_hasRecoveryEmail`,`preferences_security_hasValidPhone`,`preferences_security_emailValidatedAt`,`preferences_security_otp`,`preferences_security_sms`,`preferences_security_smsPhone`,`preferences_security_yubikey`,`preferences_security_alsalioApplication`,`preferences_security_doubleAuth`,`preferences_security_remainingRescueCode`,`preferences_security_lastLoginAt`,`preferences_security_dateLastChangedPassword`,`preferences_security_doubleAuthMethod`,`preferences_security_authDevices`,`preferences_organizationPreference_currentOrganizationId`,`preferences_organizationPreference_lastLoginAt`,`preferences_language_shortName`,`preferences_language_locale`,`preferences_language_shortLocale`,`preferences_language_id`,`preferences_language_name`,`preferences_country_shortName`,`preferences_country_isEnabled`,`preferences_country_id`,`preferences_country_name`,`preferences_timezone_gmt`,`preferences_timezone_id`,`preferences_timezone_name`,`accessToken`,`refreshToken`,`tokenType`,`expiresIn`,`userId`,`scope`,`expiresAt`) SELECT `id`,`displayName`,`firstname`,`lastname`,`email`,`avatar`,`login`,`isStaff`,`phones`,`emails`,`organizations`,`preferences_security_score`,`preferences_security_hasRecoveryEmail`,`preferences_security_hasValidPhone`,`preferences_security_emailValidatedAt`,`preferences_security_otp`,`preferences_security_sms`,`preferences_security_smsPhone`,`preferences_security_yubikey`,`preferences_security_alsalioApplication`,`preferences_security_doubleAuth`,`preferences_security_remainingRescueCode`,`preferences_security_lastLoginAt`,`preferences_security_dateLastChangedPassword`,`preferences_security_doubleAuthMethod`,`preferences_security_authDevices`,`preferences_organizationPreference_currentOrganizationId`,`preferences_organizationPreference_lastLoginAt`,`preferences_language_shortName`,`preferences_language_locale`,`preferences_language_shortLocale`,`preferences_language_id`,`preferences_language_name`,`preferences_country_shortName`,`preferences_country_isEnabled`,`preferences_country_id`,`preferences_country_name`,`preferences_timezone_gmt`,`preferences_timezone_id`,`preferences_timezone_name`,`accessToken`,`refreshToken`,`tokenType`,`expiresIn`,`userId`,`scope`,`expiresAt` FROM `User`");
        // The drop must follow the copy, or the rows would be lost, and must come before the
        // rename, which needs the name `User` to be free.
        SQLite.execSQL(connection, "DROP TABLE `User`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_User` RENAME TO `User`");
  }
  
  
  private void migrateMIGRATION_3_4(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // uniqueKey is the primary key while id may be null, and IF NOT EXISTS lets the step run
        // again on a database that already has the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CurrentUserId` (`id` INTEGER, `uniqueKey` TEXT NOT NULL, PRIMARY KEY(`uniqueKey`))");
  }
  
  
  private void migrateMIGRATION_4_5(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Every row already stored reads 0 in the new isTemporary column after this step.
        SQLite.execSQL(connection, "ALTER TABLE `User` ADD COLUMN `isTemporary` INTEGER NOT NULL DEFAULT 0");
  }
  

    }
