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
