/*
 * Callback for the email input screen: kind 0 dials the toll-free support number from string
 * resources and returns Unit, while any other kind returns the fragment's navigation controller.
 */
package app.verifyemail

import app.util.dialPhoneNumberWithDefaults
import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment

internal class EmailInputLambda(
  private val fragment: EmailInputFragment,
  private val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        fragment.requireContext()
          .dialPhoneNumberWithDefaults(fragment.getString(R.string.zendesk_phone_number_toll_free))
        return Unit
      }
      else -> {
        return fragment.findNavController()
      }
    }
  }
}
