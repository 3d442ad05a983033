/*
 * Wraps a paging adapter as an Action whose perform retries failed loads. Index 0 treats the
 * target as ChatListAdapter and any other index as MessageListAdapter.
 */
package app.chatlist

import androidx.paging.PagingDataAdapter
import app.ui.base.Action
import chat.list.ChatListAdapter
import recyclerAdapters.MessageListAdapter

class RetryActionAdapter(
  private val target: PagingDataAdapter<*, *>,
  private val caseIndex: Int
) : Action {

  override fun perform() {
    when (caseIndex) {
      0 -> (target as ChatListAdapter).retry()
      else -> (target as MessageListAdapter).retry()
    }
  }
}
