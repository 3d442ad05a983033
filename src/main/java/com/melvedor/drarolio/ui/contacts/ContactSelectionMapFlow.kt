/*
 * Wraps a downstream collector and forwards each value cast to PagingData, with every item mapped
 * by a transform built from the view model and the pre-selected member list.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class ContactSelectionMapFlow(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ChooseContactListVM,
    private val preSelectedMembers: List<String>,
    private val mode: Int,
) : FlowCollector<Any?> {
    // Mode 0 maps the full contact pages, any other mode the filtered ones.
    override suspend fun emit(value: Any?) {
        // Mode 0 selects the full-list transform, and every other value selects the filtered one.
        when (mode) {
            0 ->
                downstream.emit((value as PagingData<Any>).map(contactsTransform(viewModel, preSelectedMembers)))
            else ->
                downstream.emit((value as PagingData<Any>).map(filteredContactsTransform(viewModel, preSelectedMembers)))
        }
    }
}
