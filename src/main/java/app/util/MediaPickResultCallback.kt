/*
 * Turns the results of camera, media-picker and permission requests into attachments on the
 * message view model, or into opening the camera. One class serves several launchers: the
 * constructor's mode decides how the untyped result is cast and what is done with it. Mode 0 reads
 * a boolean success flag and uses the fragment's stored camera URI. Modes 1 and the default map
 * each returned URI through MediaHelper.queryMedia and pass the list to setMedia. Mode 2 treats
 * the result as a permission grant.
 */
package app.util

import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import com.melvedor.drarolio.media.Media
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.api.errors.MediaHelper
import app.extensions.showToast
import extensions.showToast
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment

/**
 * Any mode other than 0, 1 or 2 falls into the else branch, so the result is then expected to be a
 * URI list.
 */
class MediaPickResultCallback(
    private val fragment: MessageFragment,
    private val mode: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(obj: Any?) {
        when (mode) {
            0 -> {
                // A false flag adds nothing, and neither does a null cameraImageUri. A result that
                // is not a Boolean makes the cast throw.
                if (obj as Boolean) {
                    fragment.cameraImageUri?.let {
                        fragment.viewModel.setMedia(
                            mutableListOf(MediaHelper.queryMedia(fragment.requireContext(), it))
                        )
                    }
                }
            }

            1 -> {
                val list = obj as List<Uri>
                val context = fragment.requireContext()
                // An empty list is passed on as an empty media list, unlike the default branch,
                // which logs instead.
                fragment.viewModel.setMedia(list.map { MediaHelper.queryMedia(context, it) })
            }

            2 -> {
                val isGranted = obj as Boolean
                if (isGranted) {
                    fragment.openCamera()
                } else {
                    fragment.showToast("Permission denied.")
                }
            }

            else -> {
                val list2 = obj as List<Uri>
                // With no URIs, setMedia is never called and only an error is logged.
                if (list2.isNotEmpty()) {
                    val context = fragment.requireContext()
                    fragment.viewModel.setMedia(list2.map {
                        MediaHelper.queryMedia(
                            context,
                            it
                        )
                    })
                } else {
                    fragment.logger.error("No media selected")
                }
            }
        }
    }
}

/** The picked or captured media become the message's attachments (see [MessageFragmentVM.addAttachments]). */
private fun MessageFragmentVM.setMedia(media: List<Media>) = addAttachments(media)
