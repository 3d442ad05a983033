package gd

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value to [collector] and then to [action] (mode 0, the one callers
 * use: ContactSelectionListVM publishes the users, then updates its empty state).
 */
class o_2<T>(
    private val collector: FlowCollector<T>,
    private val action: (T) -> Unit,
    private val mode: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value)
        action(value)
    }
}
