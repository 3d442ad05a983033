package com.melvedor.drarolio.ui.auth.login

import androidx.databinding.ViewStubProxy
import app.databinding.SignInBinding2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.users.models.UserRegion

/** The stub the announcement banner is inflated into (the binding's view-stub holder). */
internal val SignInBinding2.announcementBannerStub: ViewStubProxy
    get() = holder

/** The email (or username) field. */
internal val SignInBinding2.emailInput: TextInputEditText
    get() = input

/** The layout around the email field, as the field's text watcher names it. */
internal val SignInBinding2.textInputLayout: com.google.android.material.textfield.TextInputLayout
    get() = inputLayout

/** The line naming the region signed in to (the binding fills it with sign_in_region_message). */
internal val SignInBinding2.regionText: android.widget.TextView
    get() = errorView

/** The email step's next button. */
internal val SignInBinding2.nextButton: MaterialButton
    get() = button

/** Next on the email step: looks up the SSO profile of the address (SignInVM.tryLogin). */
internal fun SignInVM.onLoginClicked() = tryLogin()

/** Keeps the text of the email field as the address to sign in with. */
internal fun SignInVM.onEmailChanged(email: String) {
    emailFlow.value = email
}

/** Stores the region picked in the region dialog (SignInVM.setRegion). */
internal fun SignInVM.onRegionSelected(region: UserRegion) = setRegion(region)

/** The screen's navigation controller (the nav host's, looked up from the fragment). */
internal val SignInEnterEmailFragment.navController: androidx.navigation.NavController
    get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

/** The privacy-policy line of the email step (its link is logged as a privacy-policy view). */
internal val SignInBinding2.privacyText: android.widget.TextView
    get() = root.requireViewById<android.widget.TextView>(com.melvedor.drarolio.R.id.privacyText)

/** The terms line of the email step (its link is logged as a terms view). */
internal val SignInBinding2.termsText: android.widget.TextView
    get() = root.requireViewById<android.widget.TextView>(com.melvedor.drarolio.R.id.termsText)

/** The banner header's label (the expandable item's text). */
internal val app.databinding.ExpandableContainerBinding.label: android.widget.TextView
    get() = itemBinding.label

/** The banner header's expand icon (the expandable item's icon). */
internal val app.databinding.ExpandableContainerBinding.imvExpandIcon: android.widget.ImageView
    get() = itemBinding.icon

/** The header model the announcement banner binds (its item variable). */
internal var app.databinding.SectionHeaderBinding2.viewModel: com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader?
    get() = mItem
    set(value) = setItem(value)

/** The region's code (its raw value), logged with the sent-code event; null while no region is stored. */
internal val UserRegion?.code: String?
    get() = this?.rawValue
