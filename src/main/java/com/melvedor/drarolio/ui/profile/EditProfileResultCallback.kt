/*
 * Handles both activity results of the avatar picture flow, with caseIndex choosing the branch.
 * Index 0 reads the result as a Boolean and, when it is true, uses fragment.pendingPhotoUri. Any
 * other index reads the result as a picked Uri. Both paths query the media at the Uri and pass it
 * to viewModel.uploadAvatar.
 */
package com.melvedor.drarolio.ui.profile

import activityresult.ResultCallback
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logging.e
import app.api.errors.MediaHelper

// EditProfileFragment activity result lambdas
class EditProfileResultCallback(
    private val fragment: EditProfileFragment, private val caseIndex: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean result makes this cast throw. A false result, or a null
                // pendingPhotoUri, leads to no upload.
                if (result as Boolean) {
                    fragment.pendingPhotoUri?.let { uri ->
                        fragment.lifecycleScope.launch {
                            // showAvatar runs in a coroutine on the fragment's lifecycleScope. The
                            // upload below starts at once and does not wait for it.
                            fragment.showAvatar(uri)
                        }
                        fragment.viewModel.uploadAvatar(MediaHelper.queryMedia(fragment.requireContext(), uri))
                    }
                }
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    fragment.onMediaSelected(uri)
                    fragment.viewModel.uploadAvatar(MediaHelper.queryMedia(fragment.requireContext(), uri))
                } else {
                    // A null Uri skips the upload and only passes this message to logger.e.
                    fragment.logger.e("No media selected")
                }
            }
        }
    }
}
