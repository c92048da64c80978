/*
 * Stores the signed-in user as one row of a Room table. User's own fields become columns, and
 * Preferences, with the classes it embeds, is flattened into the same row through @Embedded.
 * Nested prefixes stack, so Security.score lands in column preferences_security_score and
 * Language.name in preferences_language_name. The list fields have no column type of their own;
 * the database's type converters store them as JSON text. ApiToken is embedded with no prefix, so
 * none of its field names may match a field of User.
 */
package com.alsalio.core.auth.models.user

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.login.ApiToken

/**
 * The signed-in user: one row of the `User` table (schema version 5) and the profile the API returns.
 */
@Entity
class User {
    /**
     * The row key: inserting a user whose id is already stored replaces that row, because the DAO
     * inserts with REPLACE.
     */
    @PrimaryKey
    var id: Int = 0
    var displayName: String? = null
    var firstname: String = ""
    var lastname: String = ""
    var email: String = ""
    var avatar: String? = null
    var login: String = ""
    var isStaff: Boolean = false
    /**
     * phones and emails may be null in the column, while organizations starts as an empty list;
     * all three pass through the JSON converter.
     */
    var phones: ArrayList<Any>? = null
    var emails: ArrayList<Any>? = null
    var organizations: ArrayList<Any> = ArrayList()

    @Embedded(prefix = "preferences_")
    var preferences: Preferences = Preferences()

    @Embedded
    var apiToken: ApiToken = ApiToken()
    var isTemporary: Boolean = false

    /** First letters of the first and last name. */
    val initials: String
        get() = "${firstname.take(1)}${lastname.take(1)}".uppercase()
}

/**
 * Has no table of its own: each field's columns get preferences_ and then the field's own prefix.
 */
class Preferences {
    /** Null when every security column is. */
    @Embedded(prefix = "security_")
    var security: Security? = null

    @Embedded(prefix = "organizationPreference_")
    var organizationPreference: OrganizationPreference = OrganizationPreference()

    @Embedded(prefix = "language_")
    var language: Language = Language()

    @Embedded(prefix = "country_")
    var country: Country = Country()

    /** Null when every time zone column is. */
    @Embedded(prefix = "timezone_")
    var timezone: TimeZone? = null
}

/**
 * Every field is nullable, so a row with no security data reads back through the all-null rule on
 * the security field.
 */
class Security {
    var score: Int? = null
    var hasRecoveryEmail: Boolean? = null
    var hasValidPhone: Boolean? = null
    var emailValidatedAt: Long? = null
    var otp: Boolean? = null
    var sms: Boolean? = null
    var smsPhone: String? = null
    var yubikey: Boolean? = null
    var alsalioApplication: Boolean? = null
    var doubleAuth: Boolean? = null
    var remainingRescueCode: Int? = null
    var lastLoginAt: Long? = null
    var dateLastChangedPassword: Long? = null
    var doubleAuthMethod: String? = null
    var authDevices: String? = null
}

/**
 * Non-null fields with zero and empty-string defaults, like Language and Country, unlike the
 * nullable Security and TimeZone.
 */
class OrganizationPreference {
    var currentOrganizationId: Int = 0
    var lastLoginAt: Long = 0
}

class Language {
    var shortName: String = ""
    var locale: String = ""
    var shortLocale: String = ""
    var id: Int = 0
    var name: String = ""
}

class Country {
    var shortName: String = ""
    var isEnabled: Boolean = false
    var id: Int = 0
    var name: String = ""
}

class TimeZone {
    var gmt: String? = null
    var id: Int? = null
    var name: String? = null
}
