package databinding

/** The binding of R.layout.fragment_settings: the tree holds it as [app.databinding.SettingsFragmentBindingBase]. */
typealias SettingsFragmentBinding = app.databinding.SettingsFragmentBindingBase
