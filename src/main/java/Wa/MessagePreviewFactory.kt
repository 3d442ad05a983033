package Wa

import androidx.paging.PagingSource
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.message.models.MessagePriority
import storage.DatabaseHolder

/**
 * The chat list's local source: the active chats of one priority section as the auth database
 * pages them, each with its last message and that message's sender. A new source is made on each
 * call, as the pager asks for one on every invalidation.
 */
class MessagePreviewFactory(private val databaseHolder: DatabaseHolder) {

    fun messagesPagingSource(priority: MessagePriority): PagingSource<Int, ChatWithLastMessage> =
        databaseHolder.database.chatDao().chatsPagingSource(priority, archived = false)
}
