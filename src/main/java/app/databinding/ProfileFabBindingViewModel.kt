package app.databinding

import com.melvedor.drarolio.ui.profile.ProfileVM

/** The bound view model under the generated name (viewModel of the Java base). */
var ProfileFabBinding.mViewModel: ProfileVM?
    get() = viewModel
    set(value) { viewModel = value }
