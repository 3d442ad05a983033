/*
 * Paging input for one chat: the chat id and the PagingConfig, which ChatRemoteMediator.pagedFlow
 * casts to and passes to its Pager.
 */
package app.chat.request

import androidx.paging.PagingConfig
import app.model.PagingParams
import com.melvedor.drarolio.common.ChatId

data class PagedChatParams(
    val chatId: ChatId,
    val pagingConfig: PagingConfig
) : PagingParams {
    override fun toString(): String = "Params(chatId=$chatId, pagingConfig=$pagingConfig)"
}
