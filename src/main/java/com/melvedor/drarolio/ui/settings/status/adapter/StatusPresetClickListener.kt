/*
 * Click callback for a status preset row that keeps the adapter's one shared selectedButton in
 * step with the toggles. It checks the clicked toggle, unchecks the one before it and reports the
 * preset to onSelect.
 */
package com.melvedor.drarolio.ui.settings.status.adapter

import android.view.View
import databinding.ItemStatusPresetBinding
import status.StatusPreset

class StatusPresetClickListener(private val holder: StatusPresetAdapter, private val binding: ItemStatusPresetBinding, private val item: StatusPreset) : (View) -> Unit {
    override fun invoke(v: View) {
        val existing = holder.selectedButton
        // A second tap on the preset that is already selected does nothing, so it is not unchecked
        // and onSelect is not called again.
        if (existing != binding.presetToggle) {
            binding.presetToggle.apply {
                toggle()
                // The previous toggle is unchecked before selectedButton is replaced; doing it in
                // the other order would uncheck the toggle just turned on.
                holder.selectedButton?.isChecked = false
                holder.selectedButton = this
            }

            holder.onSelect(item)
        }
    }
}
