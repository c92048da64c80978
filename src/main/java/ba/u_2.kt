package ba

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Actions picked by kind: kind 5 scrolls the pager ([second]) back one page in [first], a CoroutineScope. */
class u_2(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
  override fun invoke() {
    check(kind == 5) { "kind $kind" }
    val pagerState = second as PagerState
    (first as CoroutineScope).launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
  }
}
