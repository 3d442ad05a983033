/*
 * Holds the text, date and sender for one date header row in the chat list, and always maps to the
 * date header layout.
 */
package app.chat.items

import app.chat.ChatItem
import com.melvedor.drarolio.R
import java.time.LocalDateTime

data class HeaderItem(
  @JvmField val text: String,
  @JvmField val sentOrReceivedDate: LocalDateTime,
  @JvmField val sender: String,
) : ViewTypeAdapter() {
  override fun getViewType(factory: ChatItem) = R.layout.item_date_header
}
