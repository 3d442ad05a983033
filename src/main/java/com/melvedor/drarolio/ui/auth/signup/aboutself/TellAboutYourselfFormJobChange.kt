/*
 * Passes the new job with the form's current firstName and lasName to onChange; skipped when
 * onChange is null.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

internal class TellAboutYourselfFormJobChange(private val form: TellAboutYourselfForm) :
    (
        String, String
    ) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        form.onChange?.invoke(form.firstName, form.lasName, newValue)
    }
}
