/*
 * Posts an empty fragment result under the action request key, then closes the invite-sent
 * confirmation dialog.
 */
package com.melvedor.drarolio.ui.common.dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

private class InviteSentDoneListener(
    private val fragment: InviteSentConfirmationDF
): (View) -> Unit {

    override fun invoke(view: View) {
        // The bundle carries no data; the result arriving under this key is the whole signal.
        fragment.setFragmentResult(
            "melvedor:request-key:action",
            bundleOf()
        )
        fragment.dismiss()
    }
}
