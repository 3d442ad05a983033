/*
 * Handles a tap on one of the two rows in the add-method popup: it logs an analytics event, closes
 * the popup, then navigates from the profile editor into the phone or email verification flow. The
 * branch value given at construction decides which row an instance serves, so one class backs both
 * rows.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.EditProfileFragmentDirections
import com.melvedor.drarolio.ui.profile.analyticsService
import android.view.View
import android.widget.PopupWindow
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.ui.profile.EditProfileFragment

class AddMethodOptionClickListener(
    private val fragment: EditProfileFragment,
    private val window: PopupWindow,
    private val branch: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (branch) {
            // Branch 0 is the phone row; any other value, including the 1 passed for the email
            // row, takes the email path.
            0 -> {
                fragment.analyticsService.delegate.trackEvent("edit_profile_add_phone_option_pressed", null)
                // The popup is dismissed before navigating so that it is not left showing over the
                // new destination.
                window.dismiss()
                // Both verification texts are read from string resources at tap time and passed as
                // destination arguments, together with the profile visibility marker.
                fragment.navController.navigate(
                    EditProfileFragmentDirections.ToPhoneValidationNestedDestination(
                        PhoneValidationDestination.VisibilityFromProfile,
                        fragment.getString(R.string.verify_phone),
                        fragment.getString(R.string.enter_phone_verification_code),
                    ),
                )
            }
            else -> {
                fragment.analyticsService.delegate.trackEvent("edit_profile_add_email_option_pressed", null)
                window.dismiss()
                fragment.navController.navigate(
                    EditProfileFragmentDirections.ToEmailValidationNestedDestination(
                        EmailValidationDestination.VisibilityFromProfile,
                        fragment.getString(R.string.verify_email),
                        fragment.getString(R.string.enter_email_verification_code),
                    ),
                )
            }
        }
    }
}
