/*
 * Handles values emitted by a flow for the email verification fragment, with the branch fixed at
 * construction deciding how each value is read: either as an error message for the OTP screen or
 * as a new account to carry onward.
 */
package app.ui.auth2

import androidx.core.content.ContextCompat
import app.ui.view.shakeView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailVerificationFragment
import com.melvedor.drarolio.ui.auth.signup.email.tvOtpCodeError
import com.melvedor.drarolio.users.models.NewAccount
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCollector(
    private val fragment: SignUpEmailVerificationFragment,
    private val branch: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (branch) {
            0 -> {
                // Branch 0 expects a Number holding a string resource id, and any other type
                // throws ClassCastException; it recolors the OTP input line, shows the message and
                // shakes the error text.
                val messageRes = (value as Number).toInt()
                fragment.binding.otpInput.setLineColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_main))
                fragment.binding.tvOtpCodeError.setText(fragment.getString(messageRes))
                fragment.binding.tvOtpCodeError.shakeView()
            }
            else -> {
                // Other branches expect a NewAccount and navigate through the fragment's lazily
                // held controller to the add-phone-number destination.
                fragment.lazyHolder.value.navigate(AddPhoneNumberDirections(value as NewAccount))
            }
        }
    }
}
