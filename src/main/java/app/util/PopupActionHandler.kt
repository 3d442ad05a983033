/*
 * Handles a click on one row of the call-options popup. Kind 0 logs an unmasked call and dials
 * normally, and kind 1 logs a masked call and dials with the masking flag set. Any other kind
 * dials through the masked-number path without analytics. Every branch dismisses the popup before
 * dialing, so it does not stay over the screen.
 */
package app.util

import android.view.View
import android.widget.PopupWindow
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.users.models.Address

class PopupActionHandler(private val activity: MessageActivity,
                         private val popupWindow: PopupWindow,
                         private val address: Address,
                         private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.analyticsService.logHandoffCallUnmasked()
                popupWindow.dismiss()
                activity.dialPhoneNumber(address.address, false)
            }
            1 -> {
                activity.analyticsService.logHandoffCallMasked()
                popupWindow.dismiss()
                activity.dialPhoneNumber(address.address, true)
            }
            else -> {
                popupWindow.dismiss()
                activity.dialPhoneNumberMasked(address.address)
            }
        }
    }
}
