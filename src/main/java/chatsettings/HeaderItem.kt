/*
 * A settings list row holding a title and an avatar pair, always reported with view type
 * 2131558600 whatever factory is passed.
 */
package chatsettings

import app.model.DiffableItem
import app.itemtypes.ItemViewTypeFactory

class HeaderItem(val title: String, val avatar: Pair<*, *>) : SettingsBaseViewModel() {
    override fun getPrivilegeRank(factory: ItemViewTypeFactory): Int {
        return 2131558600
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false
        // equals compares both fields, while isTheSame compares only the title, so a header whose
        // avatar changes is treated as the same row with new content.
        return if (title != other.title) false else avatar == other.avatar
    }

    override fun hashCode(): Int {
        return avatar.hashCode() + title.hashCode() * 31
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        if (this === other) {
            return true
        }
        return other is HeaderItem && (other.title == title)
    }

    override fun toString(): String {
        return "HeaderItem(title=" + title + ", avatar=" + avatar + ")"
    }
}
