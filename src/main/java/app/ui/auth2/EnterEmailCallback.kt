/*
 * No-argument callback for the sign-up enter-email fragment whose action is fixed by the branch
 * given at construction.
 */
package app.ui.auth2

import app.util.dialPhoneNumberWithDefaults
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEnterEmailFragment

class EnterEmailCallback(
    private val fragment: SignUpEnterEmailFragment,
    private val branch: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (branch) {
            // Branch 0 dials the number in R.string.info_email_verification_phone and returns
            // Unit; any other branch only returns the fragment's NavController without navigating.
            0 -> {
                fragment.requireContext().dialPhoneNumberWithDefaults(fragment.getString(R.string.info_email_verification_phone))
                Unit
            }
            else -> fragment.findNavController()
        }
}
