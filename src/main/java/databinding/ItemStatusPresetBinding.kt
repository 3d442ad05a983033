package databinding

/** The binding of R.layout.list_item_status_preset: the tree holds it as [app.databinding.ToggleImageBinding]. */
typealias ItemStatusPresetBinding = app.databinding.ToggleImageBinding
