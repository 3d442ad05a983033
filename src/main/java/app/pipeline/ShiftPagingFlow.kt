package app.pipeline

import androidx.paging.PagingData
import app.models.roster.Timestamped
import calendar.ItemState
import com.melvedor.drarolio.ui.home.schedule.ShiftPagingMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The schedule's pages of shifts as list rows (kind 23 of the paging flows, which the schedule builds as
 * `MappingFunction(pager.flow, 23)`): [ShiftPagingMapper] wraps each shift of each page in an [ItemState].
 */
fun MappingFunction(upstream: Flow<PagingData<Timestamped>>, kind: Int): Flow<PagingData<ItemState>> =
    flow { upstream.collect(ShiftPagingMapper(this)) }
