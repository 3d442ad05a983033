package app.auth.query

import app.flow.dispatch.DispatchingCollector
import app.flow.mapping.MappingCollector
import com.melvedor.drarolio.ui.home.schedule.ShiftPagingMapper
import gd.d_2
import gd.e_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * One Flow wrapper whose operator is chosen by operatorIndex. Any index outside 0 to 22 falls
 * through to ShiftPagingMapper.
 */
class SwitchedFlow(
    val flow: d_2<Any?>,
    val operatorIndex: Int
) : d_2<Any?> {
    override suspend fun collect(collector: e_2<Any?>) {
        // Index-to-tag pairs are not contiguous; for example, 19 maps to FlowMapper 24 and 20 to
        // 28. Renumbering branches silently changes the behaviour callers get.
        when (this.operatorIndex) {
            0 -> flow.collect(DispatchingCollector(
                 collector, 24))
            1 -> flow.collect(DispatchingCollector(
                 collector, 25))
            2 -> flow.collect(DispatchingCollector(
                 collector, 29))
            3 -> flow.collect(FlowMapper(
                collector, 5))
            4 -> flow.collect(FlowMapper(
                 collector, 6))

            5 -> flow.collect(FlowMapper(
                collector, 7))

            6 -> flow.collect(FlowMapper(
                collector, 8))

            7 -> flow.collect(FlowMapper(
                collector, 9))

            8 -> flow.collect(
                FlowMapper(collector, 10))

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
            11 -> flow.collect(FlowMapper(
                collector, 15))

            12 -> flow.collect(FlowMapper(
                collector, 16))

            13 -> flow.collect(FlowMapper(
                collector, 17))

            14 -> flow.collect(FlowMapper(
                collector, 18))

            15 -> flow.collect(FlowMapper(
                collector, 19))

            16 -> flow.collect(FlowMapper(
                collector, 20))

            17 -> flow.collect(FlowMapper(
                collector, 21))

            18 -> flow.collect(FlowMapper(
                collector, 22))

            19 -> flow.collect(FlowMapper(
                collector, 24))

            20 -> flow.collect(FlowMapper(
                collector, 28))

            21 -> flow.collect(MappingCollector(
                collector, 9))

            22 -> flow.collect(MappingCollector(
                collector, 10))

            else -> flow.collect(ShiftPagingMapper(collector))
        }
    }
}
