/*
 * Applies values from the change-password flows to ChangePasswordActivity, with the branch picked
 * by the field given at construction. Field 0 restyles the criteria labels from a requirement set,
 * 1 shows a success toast, 2 shows an API error, and any other field clears the error on the
 * new-password input.
 */
package app.auth.ui

import app.api.errors.toSpannable
import app.model.ApiError
import app.ui.clearError
import app.ui.showApiError
import app.ui.showToast
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.changepassword.ChangePasswordActivity
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(val activity: ChangePasswordActivity, val field: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when(field) {
            0 -> {
                val unmetReqs = value as kotlin.collections.Set<PasswordRequirements>

                // A requirement present in the set gets the spannable form of its label and an
                // absent one gets the plain string. Only EIGHT_CHARACTERS and SPECIAL_CHARACTERS
                // have labels here, so BOTH_MATCH in the set changes no view.
                if(unmetReqs.contains(PasswordRequirements.EIGHT_CHARACTERS)) {
                    activity.binding.eightCharactersTextView.text = activity.getString(R.string.password_criteria_eight_characters).toSpannable()
                } else {
                    activity.binding.eightCharactersTextView.text = activity.getString(R.string.password_criteria_eight_characters)
                }

                if(unmetReqs.contains(PasswordRequirements.SPECIAL_CHARACTERS)) {
                    activity.binding.specialCharactersTextView.text = activity.getString(R.string.password_criteria_special_characters).toSpannable()
                } else {
                    activity.binding.specialCharactersTextView.text = activity.getString(R.string.password_criteria_special_characters)
                }
            }
            1 -> {
                val isPassWordResetSuccessfully = value as Unit
                activity.showToast(R.string.password_change_success)
            }
            2 -> {
                val error = value as ApiError
                activity.showApiError(error)
            }
            else -> {
                // Every field other than 0, 1 and 2 lands here; the value only triggers the clear.
                val isNewPasswordError = value as Unit

                activity.binding.newPasswordEditText.clearError()
            }
        }
    }

}
