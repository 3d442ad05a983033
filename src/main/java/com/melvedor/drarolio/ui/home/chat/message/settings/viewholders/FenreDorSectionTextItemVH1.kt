/*
 * Click listener that picks an action from the option's enum ordinal. Ordinal 0 leaves the group
 * and 2 deletes it, both through the holder's view model cast to FenreDorVM.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM
import settings.ConversationSettingsItem

internal class FenreDorSectionTextItemVH1(
    private val item: ConversationSettingsItem,
    private val holder: FenreDorSectionTextItemVH
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (item.option.ordinal) {
            0 -> {
                (holder.viewModel as FenreDorVM).leaveGroup()
            }
            2 -> {
                (holder.viewModel as FenreDorVM).deleteGroup()
            }
            1 -> {
                // Ordinal 1 throws here. Any ordinal not listed falls through the when and does
                // nothing.
                throw IllegalStateException("This VH does not implement ViewSwitcherBinding")
            }
        }
    }
}
