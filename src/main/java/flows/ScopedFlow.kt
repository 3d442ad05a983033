package flows

import androidx.paging.PagingData
import calendar.ItemState
import com.melvedor.drarolio.ui.home.schedule.MyScheduleVM
import com.melvedor.drarolio.ui.home.schedule.ShiftSeparatorCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The schedule's shift pages with their day headers (kind 7 of the schedule's flows): each page of [upstream] goes
 * through [ShiftSeparatorCollector], which puts a header before the first shift of each day.
 */
class ScopedFlow(
    private val upstream: Flow<PagingData<ItemState>>,
    private val viewModel: MyScheduleVM,
    private val kind: Int,
) : Flow<PagingData<Any>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        upstream.collect(ShiftSeparatorCollector(collector, viewModel))
    }
}
