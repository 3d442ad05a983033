/*
 * Adapts one PhoneInputFragment action, selected by kind, into a single-argument function value;
 * the argument is ignored and Unit is always returned.
 */
package drarolio.phone.verify

import android.content.Intent
import com.melvedor.drarolio.forgetpassword.ForgetPasswordActivity
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import app.util.ClickUtils

// kind 0: back press, 1: submit click, otherwise: forgot-password click
class PhoneInputCallbacks(val fragment: PhoneInputFragment, val kind: Int): (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {
                // Focus is cleared and the keyboard hidden before submitPhoneNumber runs, so the
                // input is no longer being edited when the number is submitted.
                fragment.binding.phoneInput.apply {
                    clearFocus()
                    ClickUtils.hideKeyboard(this)
                }
                fragment.submitPhoneNumber()
            }
            else -> {
                // requireContext throws if the fragment is not attached when the click arrives.
                with(fragment.requireContext()) {
                    startActivity(Intent(this, ForgetPasswordActivity::class.java))
                }
            }
        }
        return Unit
    }
}
