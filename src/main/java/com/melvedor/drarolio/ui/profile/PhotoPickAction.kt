/*
 * Starts image picking for an EditProfileFragment in two ways. PhotoPickAction, a no-argument
 * function, builds an image-only visual-media request and hands it to the fragment's
 * photoPickerLauncher. The onPickPhotoClicked extension builds the same kind of request and
 * launches pickMediaLauncher with it.
 */
package com.melvedor.drarolio.ui.profile

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts

class PhotoPickAction(private val receiver: EditProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            val pickerRequest =
                PickVisualMediaRequest.Builder().setMediaType(ImageOnly).build()
            photoPickerLauncher.launch(pickerRequest)
        }
    }
}

internal fun EditProfileFragment.onPickPhotoClicked() {
    val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    pickMediaLauncher.launch(request)
}
