package databinding

/** The binding of R.layout.bottom_sheet_update_status_preference: the tree holds it as [app.databinding.TextToggleBindingBase]. */
typealias TextToggleBinding = app.databinding.TextToggleBindingBase
