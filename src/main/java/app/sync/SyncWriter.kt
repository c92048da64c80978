package app.sync

// left out until app.flow.ThrottledCollector compiles (README): the import of mode 1's collector
// import app.flow.ThrottledCollector
import java.io.DataOutputStream
import ke.e0_2
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import ne.n0_2
import app.lifecycle.k1_2
import status.Idle
import status.Ready
import status.Waiting
// left out until the draggable node c0_2 is bound (README): the import of mode 2's node
// import app.ui.animation.c0_2

@OptIn(ExperimentalUuidApi::class)
class SyncWriter(private val source: Any?, private val fileId: Long, private val mode: Int) : suspend (Any?) -> Unit {

  /**
   * The key travels in source and mode 0 selects write, mirroring SyncCheck's constructor.
   */
  constructor(fileId: Long, key: Uuid) : this(key, fileId, 0)

  override suspend fun invoke(value: Any?) {
    when (mode) {
      0 -> write()
      // left out until app.flow.ThrottledCollector compiles and the draggable node c0_2 is bound (README): modes 1 and 2,
      // which then do nothing
      // 1 -> n0_2.i((source as SourceFlow), ThrottledCollector(Ref.LongRef(), fileId, value as me.u_2, Ref.IntRef(), null))
      // 2 -> (source as c0_2).T.invoke((value as ke.b0_2), l1.b_2(fileId))
      1, 2 -> Unit
      else -> {
        val confirmResult = (source as () -> Boolean)
        val dispatcher = value as k1_2
        if (confirmResult()) {
          dispatcher.setValue(Waiting)
          // fileId holds the delay as a Duration's raw value: the amount shifted left once, low bit set for milliseconds
          delay((fileId shr 1).toDuration(if (fileId and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS))
        }
        // confirmResult is asked again, so the final status reflects its answer after the delay ran,
        // not the first answer.
        dispatcher.setValue(if (confirmResult()) Ready else Idle)
      }
    }
  }

  // Writes the key and the current stamp; the file is committed only when every write succeeded.
  private suspend fun write() {
    val fileCacheFile = SyncStore.fileFor(fileId)
    val keyManager = (SyncStore.stateSource.value as SyncState)
    val f = source as Uuid
    fileCacheFile.startWrite().use { outputStream ->
      try {
        DataOutputStream(outputStream).use { dataOutputStream ->
          f.toLongs { mostSignificantBits, leastSignificantBits ->
            dataOutputStream.writeLong(mostSignificantBits)
            dataOutputStream.writeLong(leastSignificantBits)
          }
          // Stored so that SyncCheck can detect a later change of state.
          dataOutputStream.writeLong(keyManager.stamp)
          Unit
        }
        fileCacheFile.finishWrite(outputStream)
      } catch (t: Throwable) {
        // Any throwable, cancellation included, hands the stream to failWrite. It is then rethrown so
        // callers still see the failure.
        fileCacheFile.failWrite(outputStream)
        throw t
      }
    }
  }
}
