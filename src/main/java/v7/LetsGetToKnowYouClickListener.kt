/*
 * Handles clicks on the sign-up intro screen and picks the action from a fixed index. Index 0
 * tracks the next-button analytics event and navigates to the intro destination, 1 opens the
 * terms-of-service URL, and any other value opens the privacy policy URL.
 */
package v7

import android.view.View
import app.util.CommonUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.LetsGetToKnowYouFragment
import com.melvedor.drarolio.ui.auth.signup.logger

class LetsGetToKnowYouClickListener(
    private val fragment: LetsGetToKnowYouFragment,
    private val index : Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when(index) {
            0 -> {
                fragment.analytics.track("sign_up_intro_next_button_pressed", null)
                // The lazy coordinator is resolved on first use, and the navigation arguments,
                // options and extras are all null.
                fragment.lazyCoordinator.value.navigate(R.id.action_letsGetToKnowYou_to_intro, null, null)
            }
            1 -> {
                fragment.logger.debug("TOS Clicked")
                // requireContext throws if the fragment is no longer attached, so this only works
                // while the fragment is attached.
                CommonUtils.openUrl(
                    fragment.requireContext(),
                    fragment.getString(com.melvedor.drarolio.R.string.tos_url)
                )
            }
            else -> {
                fragment.logger.debug("Privacy policy Clicked")
                CommonUtils.openUrl(
                    fragment.requireContext(),
                    fragment.getString(com.melvedor.drarolio.R.string.privacy_policy_url)
                )
            }
        }
    }
}
