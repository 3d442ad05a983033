/*
 * Passes the new password, paired with the form's current username, to onChange; nothing runs when
 * onChange is null.
 */
package com.melvedor.drarolio.ui.auth.login.models

import app.session.LoginFormState as LoginForm

internal class LoginFormPasswordChange(private val form: LoginForm) : (String, String) -> Unit {
    override fun invoke(oldPassword: String, newPassword: String) {
        form.onChange?.invoke(form.username, newPassword)
    }
}
