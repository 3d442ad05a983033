/*
 * Tracks a subscriber count as a shared flow of Int whose current value is its newest buffered
 * element.
 */
package flow.shared

import flows.ObservableValue
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

class SubscriptionCountFlow(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : SharedFlowImpl<Int>(replay, bufferCapacity, onBufferOverflow), ObservableValue {

    fun adjustValueBy(delta: Int) {
        synchronized(this) {
            val current = value
            tryEmit(current + delta)
        }
    }

    // last replayed element of the ring buffer
    override val value: Int
        get() = synchronized(this) {
            // The index reduces to head + bufferSize - 1, masked by size - 1 to wrap, e.g. head 6,
            // bufferSize 3, size 8 gives 0.
            val buffer = buffer!!
            (buffer[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and (buffer.size - 1)]) as Int
        }
}
