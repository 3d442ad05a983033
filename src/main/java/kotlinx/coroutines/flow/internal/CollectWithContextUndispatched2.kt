package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection runs in the caller's coroutine; this function adds no context switch of its own.
 */
internal suspend fun ChannelFlowOperator<*, Any?>.collectWithContextUndispatched2(collector: FlowCollector<Any?>) {
    // hand the collector straight to the operator's own collection logic
    flowCollect(collector)
}
