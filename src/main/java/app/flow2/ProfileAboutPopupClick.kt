/*
 * Runs the chosen entry of an address popup menu. Every kind dismisses the popup window, then
 * sends an SMS, opens the number plain or masked, or copies the address to the clipboard. Kinds 1
 * and 4 act alike, as do 2 and 5, and 3 and the default. The view passed to invoke is not used.
 * The secondary constructor only takes the fragment before the window and reorders the arguments.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.sendAddress
import com.melvedor.drarolio.ui.profile.openNumber
import com.melvedor.drarolio.ui.profile.copyToClipboard
import com.melvedor.drarolio.ui.profile.analyticsLogger
import android.view.View
import android.widget.PopupWindow
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

class ProfileAboutPopupClick(
    private val window: PopupWindow,
    private val fragment: ProfileAboutFragment,
    private val address: Address,
    private val kind: Int,
) : Function1<View,Unit> {
    constructor(
        fragment: ProfileAboutFragment,
        window: PopupWindow,
        address: Address,
        kind: Int,
    ) : this(window, fragment, address, kind)

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                // In every branch that logs, analytics are recorded before the window is
                // dismissed.
                fragment.analyticsLogger().delegate.trackEvent("contacts_generic_sms_button_pressed", null)
                window.dismiss()
                // The SMS is sent from a copy with its type forced to SMS, so the held address
                // keeps its own type.
                fragment.sendAddress(address.copy(type = AddressType.SMS))
            }

            1 -> {
                // The unmasked and masked branches log distinct handoff events, then call
                // openNumber with masked left at its default or set to true.
                fragment.analyticsLogger().logHandoffCallUnmasked()
                window.dismiss()
                fragment.openNumber(
                    address.address,
                )
            }

            2 -> {
                fragment.analyticsLogger().logHandoffCallMasked()
                window.dismiss()
                fragment.openNumber(
                    address.address,
                    masked = true,
                )
            }

            3 -> {
                window.dismiss()
                fragment.copyToClipboard(address.address)
            }

            4 -> {
                fragment.analyticsLogger().logHandoffCallUnmasked()
                window.dismiss()
                fragment.openNumber(
                    address.address,
                )
            }

            5 -> {
                fragment.analyticsLogger().logHandoffCallMasked()
                window.dismiss()
                fragment.openNumber(
                    address.address,
                    masked = true,
                )
            }

            else -> {
                window.dismiss()
                fragment.copyToClipboard(address.address)
            }
        }
    }
}
