/*
 * Handles the activity results that MessageTemplateFillFormFragment registers: a permission grant,
 * picked media URIs and a camera capture. Picked URIs become Media through MediaHelper.queryMedia
 * and go to fragment.addMedia. A captured photo is read from fragment.photoUri and appended to the
 * MediaListField held in fragment.adapter, which is cleared afterwards. The fragment must
 * therefore set photoUri and adapter before it launches the camera.
 */
package app.flow.dispatch

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.api.errors.MediaHelper
import app.form.MediaListField
import app.form.setMediaList
import app.ui.sorting.SortComparator
import app.util.showToastOnce
import app.util.showToastWithEndingPeriod
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.utils.extensions.bytesToMegabytes

// mode picks the result handled: 0 = permission, 1 = picked media, 2 = captured photo, otherwise = more picked media
class MediaPickCallback(
    private val fragment: MessageTemplateFillFormFragment,
    private val mode: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the launcher does not produce a Boolean.
                val granted = result as Boolean
                if (granted) {
                    fragment.onPermissionGranted()
                } else {
                    fragment.showToastWithEndingPeriod("Permission denied.")
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = result as List<Uri>
                // An empty list means nothing was chosen, so only a debug line is logged.
                if (!uris.isEmpty()) {
                    fragment.addMedia(uris.map { uri -> MediaHelper.queryMedia(fragment.requireContext(), uri) })
                } else {
                    fragment.logger.debug("No media selected")
                }
            }
            2 -> {
                // If the capture is cancelled, nothing happens and fragment.adapter stays set.
                if (result as Boolean) {
                    val photoUri: Uri? = fragment.photoUri
                    if (photoUri != null) {
                        val media: Media = MediaHelper.queryMedia(fragment.requireContext(), photoUri)
                        val mediaListField: MediaListField? = fragment.adapter
                        val mediaList: List<Media> =
                            mediaListField?.mediaList ?: emptyList()
                        // Caps the field at 20 items: with 20 already present, 21 > 20, so a toast
                        // shows the limit and the photo is dropped.
                        if (mediaList.size + 1 > 20) {
                            val message: String =
                                fragment.getString(2132017821, 20)
                            fragment.showToastWithEndingPeriod(message)
                        } else if (media.size.bytesToMegabytes() <=
                            52428800L.bytesToMegabytes()
                        ) {
                            // Both sides are converted to megabytes before comparing, so a photo
                            // exactly at the limit is accepted; the list is rebuilt with the photo
                            // added and re-sorted by SortComparator(26).
                            val adapter: MediaListField? = fragment.adapter
                            if (adapter != null) {
                                adapter.setMediaList(
                                    (adapter.mediaList + media).sortedWith(
                                        SortComparator(26)
                                    )
                                )
                            }
                        } else {
                            // An oversized photo only shows a one-time toast.
                            fragment.showToastOnce(2132017822, 1)
                        }
                        // the field waiting for the captured photo is handled only once
                        fragment.adapter = null
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val uris = result as List<Uri>
                // The context is resolved once, outside the mapping.
                val context = fragment.requireContext()
                // There is no empty check here, so an empty result calls addMedia with an empty
                // list.
                fragment.addMedia(uris.map { uri -> MediaHelper.queryMedia(context, uri) })
            }
        }
    }
}
