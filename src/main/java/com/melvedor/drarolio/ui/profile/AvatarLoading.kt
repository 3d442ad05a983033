/*
 * Decodes a downsampled bitmap from a picked image URI on the IO dispatcher, then passes it to
 * loadAvatarBitmap.
 */
package com.melvedor.drarolio.ui.profile

import android.net.Uri
import app.api.errors.ApiErrorMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditProfileFragment.loadPickedAvatar(uri: Uri) {
    val bitmap = withContext(Dispatchers.IO) {
        ApiErrorMappers.loadDownsampledBitmap(requireContext(), uri)
    }
    loadAvatarBitmap(bitmap)
}
