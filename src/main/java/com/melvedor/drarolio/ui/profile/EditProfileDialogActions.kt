package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.R
import util.CursorUtil

/** Discarding unsaved edits leaves the edit form: the cancellation message, edits dropped, then back. */
internal fun EditProfileFragment.onDiscard() {
    CursorUtil.showMessage(this, R.string.profile_form_cancelled)
    viewModel.resetEdits(keepValues = false)
    navigateBack()
}

/** The photo dialog's camera choice, as the image picker's "Camera" item: asks for permission first. */
internal fun EditProfileFragment.selectCamera() = onCameraClicked()

/** The photo dialog's gallery choice, as the image picker's "Gallery" item. */
internal fun EditProfileFragment.selectGallery() = photoPickerLauncher.launch("image/*")
