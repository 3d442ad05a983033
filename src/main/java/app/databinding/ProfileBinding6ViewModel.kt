package app.databinding

import com.melvedor.drarolio.ui.profile.ProfileVM

/** The bound view model (mViewModel of the generated base; set through the subclass's setViewModel). */
var ProfileBinding6.viewModel: ProfileVM?
    get() = mViewModel
    set(value) = setViewModel(value)
