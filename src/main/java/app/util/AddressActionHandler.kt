/*
 * Routes a chosen Address to one of three contact actions on the message screen, picked by the
 * kind given at construction. Kind 0 opens the SMS sheet. Kind 1 records an analytics event with
 * the pager type and then opens the page sheet. Any other kind builds a call-options popup whose
 * rows are wired to PopupActionHandler instances that share this popup window, so a row dismisses
 * it before dialing.
 */
package app.util

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.util.setOnClick
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.users.models.Address
import popup.PopupActionsBinding
import views.setCompoundIcon

/**
 * kind must match the constants MessageMenuListener passes: 0 for SMS, 1 for page, 2 for phone;
 * any value other than 0 or 1 falls through to the call popup.
 */
class AddressActionHandler(
    private val activity: MessageActivity,
    private val kind: Int,
) : (Address) -> Unit {

    override fun invoke(address: Address) {
        when (kind) {
            0 -> activity.showSmsSheet(address.address)
            1 -> activity.run {
                val service = analyticsService
                val type = address.type.type
                val properties = mapOf("pager_type" to type)
                service.delegate.trackEvent("chat_generic_pager_button_pressed", properties)
                showSendPageSheet(address)
            }
            else -> activity.run {
                // Anchor the call options under the phone menu item, or under the toolbar's end when it is not shown
                val menuItemView = binding.toolbar.findViewById<View>(R.id.menu_item_phone_drarolio)
                val anchor: View = menuItemView ?: binding.toolbar
                val popupBinding = PopupActionsBinding.inflate(layoutInflater)
                // Full width and wrap-content height; the final true makes the popup focusable.
                val popupWindow = PopupWindow(
                    popupBinding.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true,
                )
                popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.popup_background)))
                // With the toolbar as a fallback anchor, Gravity.END aligns the popup to the
                // toolbar's end edge rather than its start.
                if (menuItemView != null) {
                    popupWindow.showAsDropDown(anchor)
                } else {
                    popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
                }
                // Row 1 is never used here; row 4 (masked calling) shows only when that feature
                // flag is on, leaving rows 2 and 3 as show-number and hide-number.
                popupBinding.containerItem1.visibility = View.GONE
                popupBinding.containerItem4.visibility =
                    if (ffs.isMaskedCallingEnabled()) View.VISIBLE else View.GONE

                popupBinding.textItem2.text = getString(R.string.call_option_show_number)
                popupBinding.textItem2.setCompoundIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_right))
                popupBinding.textItem3.text = getString(R.string.call_option_hide_number)
                popupBinding.textItem3.setCompoundIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_right))
                // callbackNumber fills the format argument of the masked-call label.
                popupBinding.textItem4.text = getString(R.string.call_option_masked, callbackNumber)
                popupBinding.textItem4.setCompoundIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_right))

                // Indices 0, 1 and 2 select PopupActionHandler's unmasked dial, masked dial and
                // masked-number dial, in row order.
                popupBinding.containerItem2.setOnClick(PopupActionHandler(this, popupWindow, address, 0))
                popupBinding.containerItem3.setOnClick(PopupActionHandler(this, popupWindow, address, 1))
                popupBinding.containerItem4.setOnClick(PopupActionHandler(this, popupWindow, address, 2))
            }
        }
    }
}
