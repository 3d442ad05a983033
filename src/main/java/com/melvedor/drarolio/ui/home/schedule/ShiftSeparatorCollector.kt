/*
 * Forwards pages of ItemState with a date header before the first shift of each local day. Each
 * header reads as the today string plus month and day, or otherwise uses the view model's day
 * formatter.
 */
package com.melvedor.drarolio.ui.home.schedule

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import calendar.CalendarItem
import calendar.ItemState
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.TitleItem
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class ShiftSeparatorCollector(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val viewModel: MyScheduleVM
) : FlowCollector<PagingData<ItemState>> {
    override suspend fun emit(value: PagingData<ItemState>) {
        downstream.emit(
            value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                if (after == null) return@insertSeparators null
                // A null before marks the list start, so the first shift always gets a header;
                // consecutive shifts on one date get none.
                if (before != null &&
                    before.item.timestamp.toLocalDate() == after.item.timestamp.toLocalDate()
                ) {
                    return@insertSeparators null
                }

                // Read on each separator call, so a header built after midnight marks the new day
                // as today.
                val today = LocalDate.now()
                val date = after.item.timestamp.toLocalDate()
                val dayString =
                    if (date == today) {
                        val day = viewModel.context.getString(R.string.today)
                        "$day, ${viewModel.dayMonthFormatter.format(today)}"
                    } else {
                        viewModel.dayFormatter.format(date)
                    }

                CalendarItem(
                    item = TitleItem(dayString),
                    date = date
                )
            },
        )
    }
}
