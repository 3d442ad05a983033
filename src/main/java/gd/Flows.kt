package gd

// kotlinx.coroutines' flow types, under the obfuscated and alias names their callers import.

/** A cold stream of values (kotlinx.coroutines.flow.Flow). */
typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>

/** A cold stream of values (kotlinx.coroutines.flow.Flow). */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/** A cold stream of values (kotlinx.coroutines.flow.Flow). */
typealias Flow2<T> = kotlinx.coroutines.flow.Flow<T>

/** The receiver of a flow's values (kotlinx.coroutines.flow.FlowCollector). */
typealias e_2<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** The receiver of a flow's values (kotlinx.coroutines.flow.FlowCollector). */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** A flow holding one current value (kotlinx.coroutines.flow.StateFlow). */
typealias D_2<T> = kotlinx.coroutines.flow.StateFlow<T>
