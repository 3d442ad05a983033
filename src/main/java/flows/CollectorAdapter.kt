package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector around a lambda: each value goes to [block]. When [downstream] is itself a
 * FlowCollector, it then receives the same value unless it is null; any other object (a stateless
 * marker such as BaseBottomSheetFragment.INSTANCE) is only held.
 */
class CollectorAdapter<T>(private val downstream: Any, private val block: suspend (T) -> Unit) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        block(value)
        if (value != null) (downstream as? FlowCollector<T>)?.emit(value)
    }
}
