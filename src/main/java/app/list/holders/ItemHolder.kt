/*
 * Binds a switch row by passing the switcher of either a DarkThemeItem or a SectionItem to the
 * binding, picked by kind.
 */
package app.list.holders

import app.databinding.SwitchItemBinding
import app.settings.rows.DarkThemeItem
import chatsettings.SectionItem
import app.ui.base.BaseViewHolder

class ItemHolder(val binding: SwitchItemBinding, val kind: Int) :
    BaseViewHolder(binding.getRoot()) {

    override fun bind(item: Any) {
        // Any kind other than 0 takes the SectionItem cast.
        when (kind) {
            0 -> {
                val darkThemeItem = item as DarkThemeItem
                binding.setItem(darkThemeItem.switcher)
            }

            else -> {
                val sectionItem = item as SectionItem
                binding.setItem(sectionItem.switcher)
            }
        }
    }
}
