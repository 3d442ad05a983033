/*
 * Closes the invite-sent confirmation dialog when the view is clicked, without posting any
 * fragment result.
 */
package com.melvedor.drarolio.ui.common.dialogs

import android.view.View

private class InviteSentDismissListener(
    private val fragment: InviteSentConfirmationDF
): (View) -> Unit {

    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
