package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Effect blocks picked by kind: kind 2 is produceState's, it runs the producer ([first], a suspend block on a
 * ProduceStateScope) on the state [second] in the effect's scope.
 */
class m2_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    check(kind == 2) { "kind $kind" }
    @Suppress("UNCHECKED_CAST")
    val producer = first as suspend ProduceStateScope<Any?>.() -> Unit
    @Suppress("UNCHECKED_CAST")
    producer(ProducerScope(second as MutableState<Any?>, scope.coroutineContext))
  }

  /** The producer's scope: the state's value, and the effect's coroutine context. */
  private class ProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
      try {
        suspendCancellableCoroutine<Nothing> { }
      } finally {
        onDispose()
      }
    }
  }
}
