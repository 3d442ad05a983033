/*
 * Pairs a message template with its date and sender for a header row, and always uses the
 * template-specific date header layout.
 */
package app.chat.items

import app.chat.ChatItem
import app.chat.message.ChatMessage2
import com.melvedor.drarolio.R
import java.time.LocalDateTime

data class HeaderItemForMessageTemplate(
  val template: ChatMessage2,
  val sentOrReceivedDate: LocalDateTime,
  val sender: String,
) : ViewTypeAdapter() {
  override fun getViewType(factory: ChatItem) = R.layout.item_date_header_for_messate_template
}
