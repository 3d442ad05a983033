package com.melvedor.drarolio.ui.profile

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Shows the photo at [uri] as the avatar (decoded off the main thread by loadPickedAvatar). */
internal suspend fun EditProfileFragment.showAvatar(uri: Uri) = loadPickedAvatar(uri)

/** A picked photo: decoded and shown as the avatar in the fragment's scope (onMediaSelectedBody). */
internal fun EditProfileFragment.onMediaSelected(uri: Uri) {
    lifecycleScope.launch { onMediaSelectedBody(uri) }
}

/** A decoded picture shown as the avatar; an unreadable one (null) leaves the avatar as it is. */
internal fun EditProfileFragment.loadAvatarBitmap(bitmap: android.graphics.Bitmap?) {
    if (bitmap != null) loadAvatarBitmap(bitmap)
}

/** The picked photo once decoded (onMediaSelectedBody): shown as the avatar. */
internal fun EditProfileFragment.onBitmapLoaded(bitmap: android.graphics.Bitmap?) = loadAvatarBitmap(bitmap)
