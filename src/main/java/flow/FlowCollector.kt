package flow

/** The coroutines flow collector, kotlinx.coroutines.flow.FlowCollector. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
