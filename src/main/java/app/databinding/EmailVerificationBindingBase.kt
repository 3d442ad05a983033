package app.databinding

/** The email verification screen's generated base binding (back button, progress bar, view model). */
typealias EmailVerificationBindingBase = com.melvedor.drarolio.databinding.ActivityEmailVerificationBinding

/** The bound view model (mViewModel of the generated base). */
var EmailVerificationBinding.viewModel: com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }
