/*
 * Wraps a downstream collector and forwards each emitted value cast to PagingData after one paging
 * transform picked by mode. Modes 2 and 3 map every item, while mode 0, mode 1 and any other value
 * insert separators that use FULLY_COMPLETE for the list's ends.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class ContactFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    // Each mode applies one paging transform before passing the page on.
    override suspend fun emit(value: Any?) {
        // A value that is not PagingData fails the cast before anything reaches the downstream
        // collector.
        when (mode) {
            0 ->
                downstream.emit((value as PagingData<Any>).insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, contactSeparatorGenerator))
            1 ->
                downstream.emit((value as PagingData<Any>).insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, filteredContactSeparatorGenerator))
            2 ->
                downstream.emit((value as PagingData<Any>).map(contactsFragmentTransform))
            3 ->
                downstream.emit((value as PagingData<Any>).map(filteredFragmentTransform))
            else ->
                downstream.emit((value as PagingData<Any>).insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, filteredFragmentSeparatorGenerator))
        }
    }
}
