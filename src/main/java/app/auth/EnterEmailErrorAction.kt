/*
 * Supplies no-argument actions for the enter-email screen. Index 0 returns the fragment's
 * navigation controller, and any other index dials the support number taken from resources.
 */
package app.auth

import app.util.CommonUtils
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment

/** Actions for `EnterEmailFragment`; [index] 0 returns the nav controller, otherwise dials support. */
internal class EnterEmailErrorAction(
    private val fragment: EnterEmailFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
        0 -> fragment.findNavController()
        else -> {
                CommonUtils.dialPhoneNumberWithDefaults(fragment.requireContext(),
                            phoneNumber = fragment.getString(R.string.support_number))
                // Returning Unit gives the dialing branch a non-null result for the Any return
                // type.
                Unit
            }
        }
    }
}
