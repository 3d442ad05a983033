/*
 * A settings list row holding only a title, with a fixed view type. Equality and hash both depend
 * on the title alone, so two headers with the same title are equal.
 */
package chatsettings

import app.itemtypes.ItemViewTypeFactory

class SectionHeaderItem(val title: String) : SettingsBaseViewModel() {
    override fun getPrivilegeRank(factory: ItemViewTypeFactory): Int {
        return 2131558873
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHeaderItem) return false
        return if (title != other.title) false else true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "SectionHeader(title=" + title + ")"
    }
}
