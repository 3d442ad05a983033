/*
 * Callback for the email validation screen: kind 0 returns the navigation controller, kind 1 dials
 * the toll-free support number and then dismisses the view model's dialog, and any other kind only
 * dismisses it.
 */
package app.verifyemail

import app.util.dialPhoneNumberWithDefaults
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment

internal class EmailValidationLambda(
  private val fragment: EmailValidationFragment,
  private val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return fragment.findNavController()
      }
      1 -> {
        fragment.requireContext()
          .dialPhoneNumberWithDefaults(fragment.getString(R.string.zendesk_phone_number_toll_free))
        fragment.viewModel.dismissDialog()
        return Unit
      }
      else -> {
        fragment.viewModel.dismissDialog()
        return Unit
      }
    }
  }
}
