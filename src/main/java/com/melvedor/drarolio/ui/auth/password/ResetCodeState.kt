package com.melvedor.drarolio.ui.auth.password

/** The reset-code screen's state: the code it keeps is the view model's [ForgotPasswordVM.token]. */
internal val ForgotPasswordVM.state: ForgotPasswordVM
    get() = this

/** Keeps the code typed so far as the reset token. */
internal fun ForgotPasswordVM.setCode(text: CharSequence?) {
    token = text?.toString().orEmpty()
}

/** The message of an email error: the view model emits it as the text itself. */
internal fun String.msg(): String = this
