package en

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// kotlinx.coroutines' flow operators under the obfuscated names the older home view model calls.

/** [flow], running [action] when it completes (onCompletion). */
fun <T> o_2(flow: Flow<T>, action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit): Flow<T> = flow.onCompletion(action)

/** [flow], running [action] before it is collected (onStart). */
fun <T> p_2(action: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>): Flow<T> = flow.onStart(action)

/** [flow], running [action] on each value (onEach). */
fun <T> r_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
