/*
 * Turns flows of users, settings and lifecycle values into derived values, one stateless map or
 * filter per extension function. The functions share no state and can be applied in any order.
 */
package app.sync

import androidx.lifecycle.Lifecycle
import app.login.ApiToken
import app.main.SignedOutState
import app.main.SignedInState
import app.settings.AppPlusSettings
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Drops users whose token has expired; duplicate ids collapse while first-seen order is kept.
 */
fun Flow<List<User>>.map2InFlow() = map { input ->
	input.filter { !it.apiToken.isExpired }.mapTo(LinkedHashSet()) { it.id.toLong() }
}

fun Flow<List<User>>.emailsInFlow() = map { input -> input.mapTo(LinkedHashSet()) { it.email } }

fun Flow<User?>.flowOfAs() = map { it?.id }

// Encodes the whole list with the binary serial format.
fun Flow<List<AppPlusSettings>>.updateUi() = map { input ->
	val format = ProtoBuf
	format.encodeToByteArray(bf.c_2(AppPlusSettings.serializer(), 0) as KSerializer<List<AppPlusSettings>>, input)
}

/**
 * Unlike the set built above, this HashSet keeps no order and does not widen ids to Long.
 */
fun Flow<List<User>>.mapValues3() = map { input -> input.mapTo(HashSet()) { it.id } }

/**
 * Filters expired tokens as above but keeps list order and duplicates.
 */
fun Flow<List<User>>.flowMapperList() = map { input ->
	input.filter { !it.apiToken.isExpired }.map { it.id to it.apiToken }
}

fun Flow<List<Pair<Int, ApiToken>>>.mapSnapshot() =
	map { input -> input.map { it.first } }

/**
 * A null user maps to SignedOutState.
 */
fun Flow<User?>.watchSelectedUser() =
	map { singleUser -> singleUser?.let { SignedInState(it) } ?: SignedOutState }

/**
 * True only for STARTED and RESUMED.
 */
fun Flow<Lifecycle.State>.onStateAtLeast() =
	map { state -> state.isAtLeast(Lifecycle.State.STARTED) }

/**
 * Only ON_START events pass through.
 */
fun Flow<Lifecycle.Event>.collectIn() = filter { event -> event == Lifecycle.Event.ON_START }

fun Flow<Lifecycle.State>.flowIn() = map { lifecycleState ->
	lifecycleState.isAtLeast(Lifecycle.State.STARTED)
}

fun Flow<Lifecycle.State>.isAtLeastStarted() =
	map { state -> state.isAtLeast(Lifecycle.State.STARTED) }
