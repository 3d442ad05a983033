/*
 * Wraps one PhoneValidationFragment action as a no-argument function chosen by kind. Kind 0 dials
 * the phone number string resource and then pops the back stack, kind 1 only pops, and any other
 * kind returns the NavController from findNavController.
 */
package drarolio.phone.verify

import app.util.CommonUtils
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment

class PhoneValidationCallbacks(val fragment: PhoneValidationFragment, val kind: Int): () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                with(fragment.requireContext()) {
                    CommonUtils.dialPhoneNumberWithDefaults(this, fragment.getString(R.string.drarolio_phone_number_ph), false, 6)
                }
                fragment.navController.popBackStack()
            }
            1 -> {
                fragment.navController.popBackStack()
            }
            else -> return fragment.findNavController()
        }
        return Unit
    }
}
