/*
 * Apollo execution context element carrying a dispatcher and an optional IdGenerator, retrieved
 * through its companion Key.
 */
package app.context

import com.apollographql.apollo3.api.ExecutionContext
import dd.v_2
import id.IdGenerator

class DispatcherContext(
    val dispatcher: v_2,
    val idGenerator: IdGenerator?
): ExecutionContext.Element {

    companion object Key: ExecutionContext.Key<DispatcherContext>

    override val key: ExecutionContext.Key<*>
        get() = Key

}
