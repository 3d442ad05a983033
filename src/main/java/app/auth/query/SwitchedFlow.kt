package app.auth.query

import app.flow.mapping.MappingCollector
import com.melvedor.drarolio.ui.home.schedule.ShiftPagingMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Its operators 0 to 2, 9 and 10 (DispatchingCollector, and kotlinx's inlined take and its internal collector)
// stand unchanged in SwitchedFlowInternals.kt; here those indexes fall through like any unlisted one.
/**
 * One Flow wrapper whose operator is chosen by operatorIndex. Any index not listed falls
 * through to ShiftPagingMapper.
 */
class SwitchedFlow(
    val flow: Flow<Any?>,
    val operatorIndex: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Index-to-tag pairs are not contiguous; for example, 19 maps to FlowMapper 24 and 20 to
        // 28. Renumbering branches silently changes the behaviour callers get.
        when (this.operatorIndex) {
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

            else -> flow.collect(ShiftPagingMapper(collector) as FlowCollector<Any?>)
        }
    }
}
