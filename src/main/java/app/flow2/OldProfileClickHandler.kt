/*
 * Maps a click on OldProfileFragment to an action by kind. Kinds 0 and 3 run onProfileAction, 1
 * tracks a pager event with the address type and sends a page, and 2 emails the address. Kind 4,
 * kind 5 and any other kind show a tip dialog. Kind 5 and the default hand showDialog a new
 * handler of kind 1 or 2, so those dialogs lead on to paging or emailing.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.analyticsLogger
import android.view.View
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.users.models.Address
import app.hilt.fragment2.UiCallback
import app.tips.TipProvider
import app.util.CommonUtils

class OldProfileClickHandler(
    private val fragment: OldProfileFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> fragment.run { onProfileAction() }

            // input must be an Address here, or the cast throws.
            1 -> (input as Address).also { address ->
                val pagerType = address.type.type
                fragment.analyticsLogger.delegate.trackEvent(
                    "pager_button_pressed",
                    mapOf("pager_type" to pagerType)
                )
                fragment.sendPage(address)
            }

            2 -> fragment.run { CommonUtils.sendEmail(requireContext(), (input as Address).address) }

            3 -> fragment.run { onProfileAction() }

            4 -> fragment.run {
                analyticsLogger.delegate.trackEvent("phone_button_pressed", null)
                // Here input must be the clicked View, which is handed to a UiCallback of kind 11.
                showDialog(TipProvider(9), UiCallback(11, this, input as View))
            }

            5 -> fragment.run {
                val tips = TipProvider(10)
                showDialog(tips, OldProfileClickHandler(this@run, 1))
            }


            else -> fragment
                .run {
                    analyticsLogger.delegate.trackEvent("email_button_pressed", null)
                    showDialog(TipProvider(11), OldProfileClickHandler(this@run, 2))
                }

        }
    }
}
