/*
 * A suspend callback that passes `handler` to `n0_2.h` only when given true.
 */
package app.flow

import app.block.Block

import ne.n0_2

class ConditionalAwait(val handler: Block) : suspend (Boolean) -> Unit {
    override suspend fun invoke(state: Boolean) {
        if (state) {
            n0_2.h(
                handler,
            )
        }
    }
    }
