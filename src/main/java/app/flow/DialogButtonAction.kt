/*
 * Handles InviteCountDialog button clicks. Kind 0 posts an empty result under the action request
 * key and then dismisses; any other kind only dismisses.
 */
package app.flow

import android.os.Bundle
import android.view.View
import app.api.errors.DateFormatter

class DialogButtonAction(
    val dialog: InviteCountDialog,
	val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
		when (kind) {
			0 -> {
				DateFormatter.setResult(Bundle(0), dialog, "melvedor:request-key:action")
            	dialog.dismiss()
			}
			else -> {
				dialog.dismiss()
			}
		}
        
    }
}
