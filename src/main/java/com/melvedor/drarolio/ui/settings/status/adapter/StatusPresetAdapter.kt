package com.melvedor.drarolio.ui.settings.status.adapter

import app.databinding.ToggleImageBinding
import chat.selection.ToggleItemBinder
import com.melvedor.drarolio.ui.widget.ToggleImageButton

/**
 * The status preset list's adapter, as its row click listener names it: the toggle-row binder of
 * the presets.
 */
typealias StatusPresetAdapter = ToggleItemBinder

/** The toggle of the preset that is checked now ([ToggleItemBinder.toggleButton]). */
var ToggleItemBinder.selectedButton: ToggleImageButton?
    get() = toggleButton
    set(value) { toggleButton = value }

/** A preset row's toggle button. */
val ToggleImageBinding.presetToggle: ToggleImageButton get() = mToggleButton

/**
 * Hands the tapped preset to the binder's click handler; the view is the row's toggle, which the
 * click listener has just made the selected button.
 */
fun ToggleItemBinder.onSelect(item: app.model.StatusPreset) = clickHandler(item, checkNotNull(toggleButton))
