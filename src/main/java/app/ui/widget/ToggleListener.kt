package app.ui.widget

/** Told when a ToggleImageButton is switched on or off. */
typealias ToggleListener = com.melvedor.drarolio.ui.widget.ToggleImageButton.OnCheckedChangeListener
