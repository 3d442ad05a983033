/*
 * Handles a click in an address popup on OldProfileFragment. Kinds 0 and 1 log an unmasked or
 * masked call handoff, dismiss the popup and dial the address, passing false or true. Any other
 * kind dismisses the popup and removes the address.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.analyticsLogger
import android.view.View
import android.widget.PopupWindow
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.removeAddress
import com.melvedor.drarolio.users.models.Address
import app.util.CommonUtils

class AddressPopupClickListener(
    private val fragment: OldProfileFragment,
    private val popup: PopupWindow,
    private val address: Address,
    private val kind: Int
) : (View) -> Unit {

    /**
     * Takes the popup first and fixes kind to 2, which reaches the removal branch.
     */
    constructor(
        popup: PopupWindow,
        fragment: OldProfileFragment,
        address: Address
    ): this(fragment, popup, address, 2)

    override fun invoke(view: View) {

        when (kind) {
            0 -> fragment.run {
                analyticsLogger.logHandoffCallUnmasked()
                popup.dismiss()
                CommonUtils.dialPhoneNumberWithDefaults(requireContext(), address.address, false, 2)
            }

            1 -> fragment.run {
                analyticsLogger.logHandoffCallMasked()
                popup.dismiss()
                CommonUtils.dialPhoneNumberWithDefaults(requireContext(), address.address, true, 2)
            }

            else -> fragment.run {
                popup.dismiss()
                removeAddress(address.address)
            }
        }
    }
}
