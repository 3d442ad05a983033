/*
 * Shows an attachment field as an optional title above a nested list of media. bind fills the list
 * through MediaItemDelegate, which is given this holder as its MediaCallback. When a media entry
 * comes back through onMediaAdded, images open in StfalconImageViewer and every other type goes to
 * the download function passed to the constructor.
 */
package mivalio

import android.content.Context
import app.ui.base.BaseViewHolder
import app.media.callbacks.MediaCallback
import com.melvedor.drarolio.media.Media
import com.stfalcon.imageviewer.StfalconImageViewer
import app.databinding.RecyclerTextBinding
import app.form.AttachmentMessageTemplateFieldValue
import app.transport.runtime.DispatchAdapter
import app.message.adapters.MediaItemDelegate
import app.support3.isImageMimeType

class MediaViewHolder(
    binding: RecyclerTextBinding,
    downloadMedia: (Media) -> Unit,
) :
    BaseViewHolder(binding.root), MediaCallback {
    val binding: RecyclerTextBinding
    private val context: Context
    private val attachmentAdapter: MediaItemDelegate
    private val downloadMedia: (Media) -> Unit

    /**
     * The nested adapter is created once per holder and reused across binds, and only its items
     * change.
     */
    init {
        this.binding = binding
        this.downloadMedia = downloadMedia
        context = binding.root.context
        attachmentAdapter = MediaItemDelegate(this, false)
        binding.recyclerView.adapter = attachmentAdapter
    }

    override fun bind(t: Any?) {
        val payload = t as AttachmentMessageTemplateFieldValue
        val text = payload.title
        // An empty title hides the title view. For example, "" gives false and "Photos" gives
        // true.
        val isVisible = text.length > 0

        this.binding.setVisible(isVisible)
        this.binding.setHint(text)
        this.attachmentAdapter.setItems(payload.medias)
    }


    override fun onMediaAdded(media: Media) {
        // Only image MIME types go to the viewer, which is built with a list holding just this one
        // media.
        if (media.mimeType.isImageMimeType()) {
            val images = listOf(media)
            val builder = StfalconImageViewer.Builder(
                this.context,
                images,
                DispatchAdapter(12))
            builder.show()
        } else {
            this.downloadMedia.invoke(media)
        }
    }

    override fun onMediaRemoved(media: Media) {
    }
}
