package com.melvedor.drarolio.ui.auth.login

import app.databinding.SignInBindingBase
import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The password screen's toolbar include. */
internal val SignInBindingBase.toolbarLayout: ToolbarPrimaryBinding
    get() = toolbar

/** The password field. */
internal val SignInBindingBase.etPassword: TextInputEditText
    get() = passwordInput

/** The layout around the password field, which shows the message events as its error. */
internal val SignInBindingBase.tilPassword: TextInputLayout
    get() = passwordLayout

/** The layout around the password field, as the field's text watcher names it. */
internal val SignInBindingBase.textInputLayout: TextInputLayout
    get() = passwordLayout

/** The forgot-password button (the screen's secondary button). */
internal val SignInBindingBase.btnForgotPassword: MaterialButton
    get() = secondaryButton

/** Whether the password can be sent: the same non-empty rule that gates [SignInVM.enableLogin]. */
internal fun SignInVM.isValidPassword(): Boolean = passwordFlow.value.isNotEmpty()

/** Signs in with the email and password entered (SignInVM.loginWithPassword). */
internal fun SignInVM.checkOnBoardingStatus() = loginWithPassword()

/** The privacy-policy line under the password field (its link opens the web site). */
internal val SignInBindingBase.tvPrivacyPolicy: android.widget.TextView
    get() = root.requireViewById<android.widget.TextView>(com.melvedor.drarolio.R.id.tvPrivacyPolicy)

/**
 * Opens [url] in the browser, with [flags] added to the view intent; a non-empty [title] heads the
 * app chooser. Without an app that can open it, nothing happens.
 */
internal fun android.app.Activity.openLink(url: String, title: String, flags: Int) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(flags)
    try {
        startActivity(if (title.isEmpty()) intent else android.content.Intent.createChooser(intent, title))
    } catch (e: android.content.ActivityNotFoundException) {
        // No browser: nothing to open.
    }
}
