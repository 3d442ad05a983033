package statuspresets

/**
 * The status preset list's adapter, as the preset selection callback names it: the toggle-row
 * binder of the presets.
 */
typealias StatusPresetAdapter = chat.selection.ToggleItemBinder
