/*
 * Handles a click on a chip's close icon in the invite dialog. Kind 0 removes the chip from the
 * address box and drops its contact from the view model's selected contacts. Any other kind
 * dismisses the dialog.
 */
package app.flow

import android.view.View
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import kotlinx.coroutines.flow.update
import app.databinding.boxAddress

class ChipCloseListener(
    val dialog: InviteUserToOrganizationDF,
	val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
		when (kind) {
			0 -> {
				 dialog.binding.boxAddress.removeView(view)
				 
		        val vm = dialog.viewModel
		        vm.selectedContacts.update {  
                    // The tag must be the ContactAddress that InviteCollector stored on the chip.
                    // Any other tag makes this cast throw.
                    it - view.tag as ContactAddress
		        }
			}
			else -> {
				dialog.dismiss()
			}
		}
       
    }
}
