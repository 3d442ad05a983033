/*
 * Collects a flow for an EmailVerificationFragment, with action selecting one of four reactions.
 * Action 0 shows a code error. Action 1 shows a message. Action 2 and any other value mark success
 * and navigate onward. The meaning of the emitted value depends on action: it is a string resource
 * id for 0, an Organization for 2, and is ignored otherwise.
 */
package app.onboarding.emailverification

import app.chatlist.ActionLambda
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationFragment
import com.melvedor.drarolio.organizations.models.Organization
import androidx.core.content.ContextCompat
import flow.FlowCollector
import navigation.Destination
import ui.Messages
import ui.ViewVisibility

class EmailVerificationStateObserver(
    @JvmField val fragment: EmailVerificationFragment,
    // Selects which of the four reactions this instance runs.
    @JvmField val action: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        with(fragment) {
            when (action) {
                0 -> {
                    // The value must be a Number; it is resolved through getString as a string
                    // resource id.
                    val textRes = (value as Number).toInt()
                    binding.emailVerificationCodeError.setText(getString(textRes))
                    // The maroon line color marks a wrong code. Both success branches set it back
                    // to kale and hide the error text.
                    binding.otpView.setLineColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.maroon
                        )
                    )
                    ViewVisibility.show(binding.emailVerificationCodeError)
                }

                // This reaction ignores the emitted value.
                1 -> Messages.show(fragment, 2132018319, 1)

                2 -> {
                    // The value must be an Organization. It reaches the ORGANIZATION destination
                    // wrapped in ActionLambda together with 5.
                    val organization = value as Organization
                    binding.otpView.setLineColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kale
                        )
                    )
                    ViewVisibility.hide(binding.emailVerificationCodeError)
                    navigator.navigate(
                        destination = Destination.ORGANIZATION,
                        clearBackStack = false,
                        navArgument = ActionLambda(organization, 5)
                    )
                }

                else -> {
                    // Reached for every action other than 0, 1 and 2; it navigates to VERIFIED
                    // without an argument.
                    binding.otpView.setLineColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kale
                        )
                    )
                    ViewVisibility.hide(binding.emailVerificationCodeError)
                    navigator.navigate(
                        destination = Destination.VERIFIED,
                        clearBackStack = false,
                        navArgument = null
                    )
                }
            }
        }
    }
}
