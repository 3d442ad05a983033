package app.databinding

import com.melvedor.drarolio.ui.profile.ProfileVM

/** The bound view model (mViewModel of the generated base). */
var ProfileContentBinding.viewModel: ProfileVM?
    get() = mViewModel
    set(value) { setViewModel(value) }
