/*
 * Loads a downsampled bitmap from the chosen Uri on Dispatchers.IO, then hands it to
 * onBitmapLoaded back on the caller's dispatcher.
 */
package com.melvedor.drarolio.ui.profile

import android.net.Uri
import app.api.errors.ApiErrorMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditProfileFragment.onMediaSelectedBody(uri: Uri) {
    val bitmap = withContext(Dispatchers.IO) {
        ApiErrorMappers.loadDownsampledBitmap(requireContext(), uri)
    }
    onBitmapLoaded(bitmap)
}
