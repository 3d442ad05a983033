/*
 * Click callback for a backup-address row that flips the row's selection toggle. It then reports
 * the bound item to the adapter's onSelect or onDeselect callback, depending on the state read
 * afterwards.
 */
package com.melvedor.drarolio.ui.settings.notifications

import android.view.View
import com.melvedor.drarolio.common.widget.models.SelectableItem
import databinding.ItemBackupAddressBinding

class BackupAddressToggleListener(
    private val binding: ItemBackupAddressBinding,
    private val holder: BackupAddressListAdapter,
    private val item: SelectableItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.selectionToggle.toggle()
        // This is read after toggle(), so the callback matches the new state, not the one before
        // the click.
        val selected = binding.selectionToggle.isSelected
        (if (selected) holder.onSelect else holder.onDeselect).invoke(item)
    }
}
