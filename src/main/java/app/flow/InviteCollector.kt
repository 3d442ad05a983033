/*
 * Collects flow values for the invite-to-organization dialog, with kind choosing the handling.
 * Kind 0 turns each ContactAddress into a closable chip in the address box. Kind 1 shows a confirm
 * warning that an email contact is not a member, and any other kind does the same for a phone
 * number. A value of the wrong type makes the cast throw.
 */
package app.flow

import com.melvedor.drarolio.R
import app.chat.mapping.font
import com.google.android.material.chip.Chip
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import kotlinx.coroutines.flow.FlowCollector
import app.databinding.boxAddress

class InviteCollector(
    val dialog: InviteUserToOrganizationDF,
	val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				val value = value as ContactAddress
        val chip = Chip(dialog.requireContext())

        chip.text = value.rawValue
        // The tag is what ChipCloseListener later removes from the selected contacts when the
        // close icon is tapped.
        chip.tag = value
        chip.isCloseIconVisible = true
        chip.font("open_sans_regular")
        chip.setOnCloseIconClickListener(ChipCloseListener(dialog, 0))

        // The chip goes in before the box's last child, so that child stays at the end. With three
        // children the chip lands at index 2. In an empty box, -1 is raised to 0.
        dialog.binding.boxAddress.addView(chip, (dialog.binding.boxAddress.childCount - 1).coerceAtLeast(0))
			}
			1 -> {
				value as Email
		        dialog.dialogHelper.showConfirmDialog(dialog.viewLifecycleOwner, dialog.getString(R.string.title_warning), dialog.getString(R.string.warning_contact_not_member_email, value.rawValue), dialog.getString(R.string.action_add))
			}
			else -> {
				value as PhoneNumber
		        dialog.dialogHelper.showConfirmDialog(dialog.viewLifecycleOwner, dialog.getString(R.string.title_warning), dialog.getString(R.string.warning_contact_not_member_number, value.rawValue), dialog.getString(R.string.action_add))
			}
		}
        
    }
}
