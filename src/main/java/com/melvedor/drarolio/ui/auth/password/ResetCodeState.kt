package com.melvedor.drarolio.ui.auth.password

/**
 * The reset-code screen's state: the code typed so far. It is kept apart from the code the reset
 * sends ([ForgotPasswordVM.token], set once the code is complete), which the screen's clearing of
 * its field on leaving must not wipe.
 */
internal class ResetCodeState {
    var code: String = ""
        private set

    /** Keeps the code typed so far. */
    fun setCode(text: CharSequence?) {
        code = text?.toString().orEmpty()
    }
}

/** The message of an email error: the view model emits it as the text itself. */
internal fun String.msg(): String = this
