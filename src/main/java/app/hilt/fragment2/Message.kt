/*
 * Row model for a user; isTheSame matches on userId alone, so a name change diffs as an update.
 */
package app.hilt.fragment2

import com.melvedor.drarolio.common.UserId
import app.model.DiffableItem

data class Message(val userId: UserId, val name: String): AbstractBindingHost() {
    override fun isTheSame(other: DiffableItem) =
        this === other || (other is Message && userId == other.userId)
}
