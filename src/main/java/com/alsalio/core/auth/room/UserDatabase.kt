/*
 * Room database with two tables, User and CurrentUserId, reached through UserDao. ListConverters
 * turns User's list fields into JSON text and back. exportSchema is false, so Room writes no
 * schema file for this version.
 */
package com.alsalio.core.auth.room

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.alsalio.core.auth.models.user.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * The users signed in on this device and the id of the current one.
 */
@Database(entities = [User::class, CurrentUserId::class], version = 5, exportSchema = false)
@TypeConverters(ListConverters::class)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}

@Dao
interface UserDao {
    /**
     * Room emits the whole table again each time the User table changes.
     */
    @Query("SELECT * FROM User")
    fun getAllUsersFlow(): Flow<List<User>>

    @Query("SELECT * FROM User WHERE id = :id")
    suspend fun findUser(id: Int): User?

    /** The first stored user, if any. */
    @Query("SELECT * FROM User LIMIT 1")
    suspend fun loadUserRows(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    /**
     * Room matches the row by primary key, so only the given user's id counts.
     */
    @Delete
    suspend fun deleteUserRows(user: User)
}

/**
 * Rows are keyed by uniqueKey, and the stored user id may be null.
 */
@Entity
class CurrentUserId(
    val id: Int?,
    @PrimaryKey val uniqueKey: String,
)

/** Stores the user's list columns as JSON text. */
class ListConverters {
    /**
     * A null list gives a null column.
     */
    @TypeConverter
    fun fromList(list: ArrayList<Any>?): String? = list?.let { Gson().toJson(it) }

    /**
     * The TypeToken makes Gson read into ArrayList<Any>, so JSON numbers come back as Double and
     * JSON objects as maps.
     */
    @TypeConverter
    fun toList(json: String?): ArrayList<Any>? =
        json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<Any>>() {}.type) }
}
