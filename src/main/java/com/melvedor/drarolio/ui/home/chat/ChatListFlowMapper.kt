package com.melvedor.drarolio.ui.home.chat

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.h
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each paging snapshot to [downstream] after applying the transform selected by [stage]:
 * even stages transform the stat, urgent or default message pages, odd stages insert their separators.
 */
@Suppress("UNCHECKED_CAST")
class ChatListFlowMapper(
  private val downstream: FlowCollector<Any?>,
  private val viewModel: ChatListVM,
  private val stage: Int
) : FlowCollector<Any?> {
  /**
   * A value that is not PagingData throws ClassCastException.
   */
  override suspend fun emit(value: Any?) =
    if (stage == 0) {
      downstream.emit((value as PagingData<Any>).h(statMessagesTransform(viewModel)))
    } else if (stage == 1) {
      // FULLY_COMPLETE adds the leading and trailing separators only once loading has fully
      // reached that end of the list.
      downstream.emit((value as PagingData<Any>).insertSeparators(
        TerminalSeparatorType.FULLY_COMPLETE, statMessagesSeparators(viewModel)))
    } else if (stage == 2) {
      downstream.emit((value as PagingData<Any>).h(urgentMessagesTransform(viewModel)))
    } else if (stage == 3) {
      downstream.emit((value as PagingData<Any>).insertSeparators(
        TerminalSeparatorType.FULLY_COMPLETE, urgentMessagesSeparators(viewModel)))
    } else if (stage == 4) {
      downstream.emit((value as PagingData<Any>).h(defaultMessagesTransform(viewModel)))
    } else {
      // Any stage other than 0 to 4, including negative values, lands here and inserts the default
      // separators.
      downstream.emit((value as PagingData<Any>).insertSeparators(
        TerminalSeparatorType.FULLY_COMPLETE, defaultMessagesSeparators(viewModel)))
    }
}
