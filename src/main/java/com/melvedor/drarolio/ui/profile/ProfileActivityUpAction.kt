/*
 * Cancels editing: shows a cancelled message, discards edits without keeping values, then pops the
 * back stack.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.R
import util.CursorUtil

internal fun ProfileActivity.navigateUpFromProfile() {
    CursorUtil.showMessage(this, R.string.profile_form_cancelled)
    viewModelLazy.value.resetEdits(keepValues = false)
    navController.popBackStack()
}
