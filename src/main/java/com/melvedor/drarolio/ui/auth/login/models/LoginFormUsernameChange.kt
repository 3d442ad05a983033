/*
 * Passes the new username, paired with the form's current password, to onChange; nothing runs when
 * onChange is null.
 */
package com.melvedor.drarolio.ui.auth.login.models

import app.session.LoginFormState as LoginForm

internal class LoginFormUsernameChange(private val form: LoginForm) : (String, String) -> Unit {
    override fun invoke(oldUsername: String, newUsername: String) {
        form.onChange?.invoke(newUsername, form.password)
    }
}
