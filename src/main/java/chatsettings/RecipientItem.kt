/*
 * A settings list row for one ChatMember, always reported with view type 2131558601.
 */
package chatsettings

import app.model.DiffableItem
import app.chat.member.ChatMember
import app.itemtypes.ItemViewTypeFactory

class RecipientItem(val recipient: ChatMember) : SettingsBaseViewModel() {
    override fun getPrivilegeRank(factory: ItemViewTypeFactory): Int {
        return 2131558601
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipientItem) return false
        return if (recipient != other.recipient) false else true
    }

    override fun hashCode(): Int {
        return recipient.hashCode()
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        // Rows match on recipient id, while equals compares whole ChatMember values, so a member
        // with the same id but changed details counts as the same row with updated content.
        return this === other || (other is RecipientItem && other.recipient.id == this.recipient.id)
    }

    override fun toString(): String {
        return "RecipientItem(recipient=" + recipient + ")"
    }
}
