package app.auth.query

import app.flow.dispatch.DispatchingCollector
import gd.d_2
import gd.e_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

// The operators of SwitchedFlow that stand on classes no file holds yet (DispatchingCollector) or on kotlinx's
// internals (the inlined take() and its collector), split from it so that the operators its importers use
// compile; they stand here unchanged.
class SwitchedFlowInternals(
    val flow: d_2<Any?>,
    val operatorIndex: Int
) : d_2<Any?> {
    override suspend fun collect(collector: e_2<Any?>) {
        when (this.operatorIndex) {
            0 -> flow.collect(DispatchingCollector(
                 collector, 24))
            1 -> flow.collect(DispatchingCollector(
                 collector, 25))
            2 -> flow.collect(DispatchingCollector(
                 collector, 29))
            9 -> {
                // Inlined take(): collection ends early through an AbortFlowException carrying this marker
                val symbol = Any()
                // A new counter is made for each collect, so every collection starts from zero.
                val ref = Ref.IntRef()
                try {
                     flow.collect(kotlinx.coroutines.flow.c_2(ref, collector, symbol))
                } catch (e: AbortFlowException) {
                    // An abort owned by another operator is rethrown so that it still reaches its
                    // owner.
                    if (e.owner !== symbol) throw e
                }
            }

            10 -> flow.collect(kotlinx.coroutines.flow.e_2(collector, 1))
            else -> throw IllegalArgumentException("No operator $operatorIndex here")
        }
    }
}
