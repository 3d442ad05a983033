package com.melvedor.drarolio.ui.home.schedule

import androidx.paging.PagingData
import itemlist.ItemListAdapter
import shiftitems.ShiftListItem

/**
 * Submits the schedule's rows, which the view model keeps as PagingData<Any>: every row is a shift
 * (ItemState) or the day header inserted before it (CalendarItem), both ShiftListItems.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ItemListAdapter.submitData(rows: PagingData<Any>) = submitData(rows as PagingData<ShiftListItem>)
