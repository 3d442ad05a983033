/*
 * Turns a toggle being switched on into a visibility choice on the address-visibility fragment: an
 * instance built with branch 0 sets PUBLIC, and any other branch sets PRIVATE.
 */
package app.auth.visibility

import app.ui.widget.ToggleListener
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.melvedor.drarolio.users.models.AddressVisibility

class AddressVisibilityToggleListener(
    val fragment: com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment,
    val branch: Int,
) : ToggleListener {
    override fun onCheckedChanged(toggleImageButton: ToggleImageButton, on: Boolean) {
        when (branch) {
            0 -> {
                // Switching off changes nothing, so the fragment keeps whichever choice was last
                // switched on.
                if (on) {
                    fragment.addressVisibility = AddressVisibility.PUBLIC
                }
            }
            else -> {
                if (on) {
                    fragment.addressVisibility = AddressVisibility.PRIVATE
                }
            }
        }
    }
}
