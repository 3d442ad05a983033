package app.databinding

import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel

/** The join-organization (WelnoRo) screen's binding under the name its listener uses. */
typealias JOrganizationBinding = WelnoRoBinding

/** The bound view model (mViewModel of the generated base). */
var WelnoRoBinding.viewModel: WelnoRoViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }
