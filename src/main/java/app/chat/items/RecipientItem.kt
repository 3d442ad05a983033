/*
 * A recipient row with a user and a time; list diffing treats rows as one item when they share a
 * user id.
 */
package app.chat.items

import app.chat.ChatItem
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.User
import app.model.DiffableItem
import java.time.LocalDateTime

data class RecipientItem(val user: User, val dateTime: LocalDateTime) : ViewTypeAdapter() {
  /**
   * A changed dateTime for the same user still counts as the same item, so it is handled as a
   * content change rather than a new row.
   */
  override fun isTheSame(other: DiffableItem) =
    this === other || other is RecipientItem && other.user.id == user.id

  override fun getViewType(factory: ChatItem) = R.layout.item_recipient
}
