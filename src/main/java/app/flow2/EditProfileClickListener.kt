/*
 * Handles clicks on the profile editor's contact controls, and the constructor branch chooses the
 * action. Branch 0 opens an email to the support address, and branches 1 and 2 open the phone and
 * email verification flows. Any other value opens a popup for adding a method. That popup is built
 * from a fresh binding on each click and placed at the add-method button's screen position. Its
 * phone and email rows get AddMethodOptionClickListener instances with branch 0 and branch 1, and
 * both share this popup window so either one can dismiss it.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.EditProfileFragmentDirections
import com.melvedor.drarolio.ui.profile.analyticsService
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.click.setOnClick
import app.ui.extensions.setStartDrawable
import app.ui.popup.PopupMenuBinding
import app.util.CommonUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.ui.profile.EditProfileFragment

class EditProfileClickListener(
    private val fragment: EditProfileFragment,
    private val branch: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (branch) {
            0 -> {
                // When the fragment is detached its context is null, and the click does nothing.
                val context = fragment.context ?: return@invoke
                val email = fragment.getString(R.string.support_email)
                CommonUtils.sendEmail(context, email)
            }
            // This is the same navigation as the popup's phone row, but it logs no event and has
            // nothing to dismiss.
            1 -> fragment.navController.navigate(
                EditProfileFragmentDirections.ToPhoneValidationNestedDestination(
                    PhoneValidationDestination.VisibilityFromProfile,
                    fragment.getString(R.string.verify_phone),
                    fragment.getString(R.string.enter_phone_verification_code),
                ),
            )
            2 -> fragment.navController.navigate(
                EditProfileFragmentDirections.ToEmailValidationNestedDestination(
                    EmailValidationDestination.VisibilityFromProfile,
                    fragment.getString(R.string.verify_email),
                    fragment.getString(R.string.enter_email_verification_code),
                ),
            )
            else -> {
                fragment.analyticsService.delegate.trackEvent("edit_profile_add_another_method_button_pressed", null)
                val popupBinding = PopupMenuBinding.inflate(fragment.layoutInflater)

                // getLocationOnScreen writes x into index 0 and y into index 1, and these are used
                // below as the popup's offsets.
                val location = IntArray(2)
                fragment.binding.addMethodRow.addMethodButton.getLocationOnScreen(location)

                val popupView: View = popupBinding.root
                // The final true makes the popup focusable, so it receives input until it is
                // dismissed.
                val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true)

                popupWindow.setBackgroundDrawable(ColorDrawable(
                    ContextCompat.getColor(fragment.requireActivity(), R.color.backgroundTint)))
                // With NO_GRAVITY the offsets are absolute screen coordinates, so the popup's
                // top-left corner lines up with the button's top-left corner.
                popupWindow.showAtLocation(fragment.binding.addMethodRow.addMethodButton, Gravity.NO_GRAVITY, location[0],
                    location[1])

                // The extra option row is hidden, which leaves only the phone and email rows.
                popupBinding.extraOptionLayout.isVisible = false
                popupBinding.emailText.text = fragment.getString(R.string.email_address)
                popupBinding.emailText.setStartDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
                    R.drawable.ic_email_filled))

                popupBinding.phoneText.text = fragment.getString(R.string.phone_number)
                popupBinding.phoneText.setStartDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
                    R.drawable.ic_phone))

                // Index 0 selects the phone branch of AddMethodOptionClickListener; the email
                // row's 1 reaches that class's else branch.
                popupBinding.phoneLayout.setOnClick(AddMethodOptionClickListener(fragment, popupWindow, 0))
                popupBinding.emailLayout.setOnClick(AddMethodOptionClickListener(fragment, popupWindow, 1))
            }
        }
    }
}
