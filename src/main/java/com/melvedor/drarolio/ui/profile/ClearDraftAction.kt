/*
 * Works as a no-argument function that shows the saved toast on the fragment, clears the view
 * model's unsaved-changes flag and then leaves the screen through navigateBack.
 */
package com.melvedor.drarolio.ui.profile

import android.widget.Toast
import com.melvedor.drarolio.R
import util.CursorUtil

class ClearDraftAction(private val receiver: EditProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            CursorUtil.showToast(this, R.string.edit_profile_saved, Toast.LENGTH_LONG)
            viewModel.setHasUnsavedChanges(false)
            navigateBack()
        }
    }
}
