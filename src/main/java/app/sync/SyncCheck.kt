package app.sync

import java.io.DataInputStream
import java.io.FileNotFoundException
import ke.h1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.Job
import app.ui.ThreeArgLambda
import app.ui.animation.w1_2
import app.ui.animation.y1_2

@OptIn(ExperimentalUuidApi::class)
class SyncCheck(private val source: Any?, private val fileId: Long, private val key: Any?, private val mode: Int) : suspend (Any?) -> Any {

  /**
   * Mode 0, so invoking this instance runs check.
   */
  constructor(fileId: Long, key: Uuid) : this(null, fileId, key, 0)

  override suspend fun invoke(value: Any?): Any {
    when (mode) {
      0 -> return check()
      1 -> emitPress()
      else -> runSuspendable(value as w1_2)
    }
    return Unit
  }

  // True when the stored key and stamp match the given key and the current state; false when the file is missing.
  private suspend fun check(): Boolean {
    var storedKey: Uuid? = null
    var storedStamp = 0L
    try {
      DataInputStream(SyncStore.fileFor(fileId).openRead()).use { dataInputStream ->
        val l = dataInputStream.readLong()
        val l2 = dataInputStream.readLong()
        storedKey = Uuid.fromLongs(l, l2)
        storedStamp = dataInputStream.readLong()
        Unit
      }
      val keyManager = (SyncStore.stateSource.value as SyncState)
      // Both must match, so a stored key with an outdated stamp still counts as stale.
      return ((keyManager.stamp == storedStamp) && (storedKey == key))
    } catch (e: FileNotFoundException) {
      // A missing file means nothing was written yet, so the check reports false instead of
      // throwing.
      return false
    }
  }

  // Waits for the job, then emits a press followed by its release.
  private suspend fun emitPress() {
    (source as Job).join()
    val press = z.k(fileId)
    val release = z.l_2(press)
    val interactions = key as z.i_2
    (interactions as MutableInteractionSource).emit(press as Interaction)
    (interactions as MutableInteractionSource).emit(release as Interaction)
  }

  // Mode 2: scrolls the scope by the offset fileId holds, as a spring animation from 0, each step through ThreeArgLambda's default case.
  private suspend fun runSuspendable(scope: w1_2) {
    val logic = source as y1_2
    val target = logic.g(fileId)
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
      u.d_2.c(0.0F, target, 0.0F, u.d_2.m(0.0F, 0.0F, null, 7), ThreeArgLambda(key as Ref.FloatRef, logic, scope, 7), cont)
    }
  }
}
