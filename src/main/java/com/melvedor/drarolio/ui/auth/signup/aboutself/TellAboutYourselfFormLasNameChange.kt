/*
 * Passes the new value as lasName, between the form's current firstName and job, to onChange;
 * skipped when onChange is null.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

internal class TellAboutYourselfFormLasNameChange(private val form: TellAboutYourselfForm) :
    (
        String, String
    ) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        form.onChange?.invoke(form.firstName, newValue, form.job)
    }
}
