/*
 * Click handler for an EmailVerificationSuccessFragment, with action choosing the reaction. Action
 * 0 navigates to NEXT. Any other value shows a message.
 */
package app.onboarding.emailverification

import android.view.View
import app.util.CommonUtils
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationSuccessFragment
import navigation.Destination

/**
 * A class that implements an on click listener.
 */
class EmailVerificationSuccessClickListener(
    @JvmField val fragment: EmailVerificationSuccessFragment,
    // Selects which of the two click actions this instance runs.
    @JvmField val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Unlike the navigations in EmailVerificationStateObserver, this one passes
                    // clearBackStack = true.
                    fragment.navigator.navigate(
                        destination = Destination.NEXT,
                        clearBackStack = true,
                        navArgument = null
                    )
                }

                else -> {
                    // Uses the same resource and showMessage call as action 0 of
                    // EmailArgumentProvider, but leaves the activity open. The clicked view is not
                    // used.
                    val context = requireContext()
                    val string = getString(2132018609)
                    CommonUtils.showMessage(context, string, false, 6)
                }
            }
        }
    }

}
