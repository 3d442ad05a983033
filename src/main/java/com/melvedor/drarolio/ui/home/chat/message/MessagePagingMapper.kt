/*
 * Transforms each PagingData passed to it and forwards the result to the upstream collector, with
 * the transformation picked by the variant given at construction: 0 chains d and h around
 * MessageFragmentVM.prepareItem and viewModel.presentItem, and any other value inserts separators.
 */
package com.melvedor.drarolio.ui.home.chat.message

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.d
import androidx.paging.h
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class MessagePagingMapper(
    public final val upstream: FlowCollector<PagingData<Any>>,
    public final val viewModel: MessageFragmentVM,
    private val variant: Int
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        when (variant) {
            0 -> {
                val transformed = value
                    .d { item -> MessageFragmentVM.prepareItem(item) }
                    .h { item -> viewModel.presentItem(item) }
                upstream.emit(transformed)
            }
            else -> {
                // Separators are also placed before the first and after the last item once loading is complete
                val transformed = value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                    viewModel.separatorBetween(before, after)
                }
                upstream.emit(transformed)
            }
        }
    }
}
