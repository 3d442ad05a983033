/*
 * Maps each page snapshot of archived conversation items before passing it on to a wrapped
 * collector, transforming every item with one of three view model methods chosen by kind.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class ArchivedConversationMessageMapper(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val viewModel: ArchivedConversationListVM,
    private val kind: Int,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // Read once per snapshot rather than per item; a missing id becomes an empty string
        // instead of stopping the emission.
        val userId = viewModel.preferenceStore.getUserId().orEmpty()
        val mapped =
            when (kind) {
                // Kind 0 selects the stat mapping and 1 the urgent one; any other value, such as 2
                // or -1, falls through to the default mapping.
                0 ->
                    value.map { item ->
                        viewModel.statMessages(userId, item)
                    }

                1 ->
                    value.map { item ->
                        viewModel.urgentMessages(userId, item)
                    }

                else ->
                    value.map { item ->
                        viewModel.defaultMessages(userId, item)
                    }
            }
        return downstream.emit(mapped)
    }
}
