/*
 * Adapts a collector of timestamped shift pages into one of ItemState pages, wrapping each item
 * via PagingData.map before passing the page downstream.
 */
package com.melvedor.drarolio.ui.home.schedule

import androidx.paging.PagingData
import androidx.paging.map
import calendar.ItemState
import kotlinx.coroutines.flow.FlowCollector
import app.models.roster.Timestamped

class ShiftPagingMapper(
    private val downstream: FlowCollector<PagingData<ItemState>>,
) : FlowCollector<PagingData<Timestamped>> {
    override suspend fun emit(value: PagingData<Timestamped>) {
        downstream.emit(
            value.map { item -> ItemState(item) },
        )
    }
}
