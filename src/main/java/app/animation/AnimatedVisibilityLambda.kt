/*
 * A three-argument callback that casts its arguments to a visibility scope, a composer `p_2` and
 * an int flag word, then runs a body or calls `composer.S()` depending on `composer.P`. The body
 * builds a `ScopeLambda` and a `ContentHolder`, or reuses the values `composer.M()` returns, and
 * passes the first to `q_2.d`. It stores the scope's `b` in `scope.map` under the target and calls
 * `content` with the holder and target.
 */
package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import app.animation.AnimatedVisibilityScopeImpl
import app.content.ContentFunction
import androidx.compose.runtime.snapshots.SnapshotStateList as Transition
import app.telemetry.ScopeLambda
import kotlin.jvm.internal.Lambda
import r0.l_2
import r0.p_2
import r0.q_2

class AnimatedVisibilityLambda(
    val transition: Transition<Any?>,
    val mutableTargetState: Any?,
    val scope: TransitionScope,
    val content: ContentFunction,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val visibilityScope = p1 as AnimatedVisibilityScope
        val composer = p2 as p_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            // When mask 6 is clear, 4 or 2 is ORed in from `g` or `i`, picked by bit 8. For
            // example, with changed = 0 it calls `g`, and true gives 4.
            changed = changed or if (if ((changed and 8) == 0) composer.g(visibilityScope) else composer.i(visibilityScope)) 4 else 2
        }
        // The second argument is false only when bits 19 equal exactly 18, as with changed = 18.
        if (composer.P(changed and 1, (changed and 19) != 18)) {
            val transition = this.transition
            val scope = this.scope
            val target = this.mutableTargetState
            val changedSelf = composer.g(transition);
            val changedTarget = composer.i(target)
            val changedScope = composer.i(scope)
            var rememberedValue = composer.M()
            val empty = l_2.a
            // A fresh `ScopeLambda` (tag 5) replaces the stored one when any input check returned
            // true or `M` gave the `l_2.a` sentinel.
            if (changedScope or changedTarget or changedSelf || rememberedValue === empty) {
                val lambda = ScopeLambda(transition, target, scope, 5)
                composer.j0(lambda)
                rememberedValue = lambda
            }
            q_2.d(visibilityScope, rememberedValue as Function1<Any?, Any?>, composer)
            scope.map.put(target, (visibilityScope as AnimatedVisibilityScopeImpl).b)
            var rememberedValue2 = composer.M()
            // Only the sentinel triggers creation, so a changed target or scope keeps the existing
            // holder.
            if (rememberedValue2 === empty) {
                val contentHolder = ContentHolder(visibilityScope)
                composer.j0(contentHolder)
                rememberedValue2 = contentHolder
            }
            this.content.invoke(rememberedValue2 as ContentHolder, target, composer, 0)
        } else {
            composer.S()
        }
    }
}
