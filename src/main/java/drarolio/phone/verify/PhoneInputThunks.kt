/*
 * Wraps one PhoneInputFragment action as a no-argument function chosen by kind: kind 0 returns the
 * fragment's NavController, and any other kind dials the phone number string resource and returns
 * Unit.
 */
package drarolio.phone.verify

import app.util.CommonUtils
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment

class PhoneInputThunks(val fragment: PhoneInputFragment, val kind: Int): () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.findNavController()
            else -> {
                CommonUtils.dialPhoneNumberWithDefaults(fragment.requireContext(), fragment.getString(R.string.drarolio_phone_number_ph), false, 6)
            }
        }
        return Unit
    }
}
