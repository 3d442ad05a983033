package com.melvedor.drarolio.ui.profile

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

class PhotoPickAction(private val receiver: EditProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            // The request is for images only, so the picker offers no videos.
            val pickerRequest =
                PickVisualMediaRequest.Builder().setMediaType(ImageOnly).build()
            photoPickerLauncher.launch(pickerRequest)
        }
    }
}
