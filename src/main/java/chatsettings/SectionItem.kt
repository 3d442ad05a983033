/*
 * A settings list row for one FenreDorOptions value, with an optional switcher state.
 */
package chatsettings

import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorOptions
import app.model.DiffableItem
import app.itemtypes.ItemViewTypeFactory

class SectionItem(val option: FenreDorOptions, val switcher: SwitcherItem?) : SettingsBaseViewModel() {
    override fun getPrivilegeRank(factory: ItemViewTypeFactory): Int {
        // ADD_MEMBERS and LEAVE_CHAT share one view type and NOTIFICATION gets another. The when
        // has no else branch, so a new FenreDorOptions value does not compile until it is mapped
        // here.
        return when (this.option) {
            FenreDorOptions.ADD_MEMBERS -> 2131558798
            FenreDorOptions.NOTIFICATION -> 2131558882
            FenreDorOptions.LEAVE_CHAT -> 2131558798
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionItem) return false
        val otherItem: SectionItem = other
        return if (option != otherItem.option) false else this.switcher == otherItem.switcher
    }

    override fun hashCode(): Int {
        val switcherItem: SwitcherItem? = this.switcher
        val result = this.option.hashCode() * 31
        // A null switcher hashes as 0, which stays consistent with equals treating two null
        // switchers as equal.
        return result + (switcherItem?.hashCode() ?: 0)
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        if (this === other) {
            return true
        }
        // Rows match on option alone, so toggling the switcher gives the same row with changed
        // contents rather than a new row.
        return other is SectionItem && (other.option == option)
    }

    override fun toString(): String {
        return "SectionItem(option=" + option + ", switcher=" + switcher + ")"
    }
}
