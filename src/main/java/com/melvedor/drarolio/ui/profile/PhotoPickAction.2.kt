package com.melvedor.drarolio.ui.profile

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal fun EditProfileFragment.onPickPhotoClicked() {
    // ImageOnly limits the system picker to images, so videos cannot be chosen.
    val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    pickMediaLauncher.launch(request)
}
