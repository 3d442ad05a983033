package adapters

/**
 * The status preset list's adapter, as the status screen names it: the toggle-row binder of the
 * presets.
 */
typealias StatusPresetAdapter = chat.selection.ToggleItemBinder
