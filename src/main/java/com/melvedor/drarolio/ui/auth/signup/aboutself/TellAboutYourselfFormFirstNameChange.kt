/*
 * Passes the new first name with the form's current lasName and job to onChange; skipped when
 * onChange is null.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

internal class TellAboutYourselfFormFirstNameChange(private val form: TellAboutYourselfForm) :
    (
        String, String
    ) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        form.onChange?.invoke(newValue, form.lasName, form.job)
    }
}
