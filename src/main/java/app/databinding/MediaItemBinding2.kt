/*
 * Binds one media entry to a card that shows a thumbnail or a type icon, a name, a formatted size
 * and a selection button, and sends clicks back to a media callback. The three setters store
 * media, selected and item, set one bit each in _dirtyFlags under the object lock, and ask for a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. Clicks on the card and on the button reach onClick through the two ClickListener
 * fields, and onClick passes the current media to the current item. init calls invalidateAll last
 * so that the first pass applies every view.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.format.Formatter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import adapters.DrawableAdapters
import app.media.callbacks.MediaCallback
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media
import files.FileSizeFormatter
import app.support3.iconForMimeType
import app.support3.isImageMimeType

class MediaItemBinding2 private constructor(
    view1: View,
    array: Array<Any?>
) : MediaItemBinding(null, view1, array[4] as ImageButton, array[1] as ShapeableImageView, array[2] as TextView, array[3] as TextView), ClickHandler {

    /**
     * Starts with every bit set. The invalidateAll() call in init replaces this with 8.
     */
    @JvmField
    var _dirtyFlags: Long = -1L

    /**
     * Root card from binding slot 0. Its focusable state, clickable state and click listener are
     * updated whenever the item or a full pass marks bits 4 or 8.
     */
    @JvmField
    val cardView: MaterialCardView

    /**
     * Created once in init. It is attached to the button only on a full pass, when bit 8 is set.
     */
    @JvmField
    val buttonClickListener: ClickListener

    /**
     * Created once in init. It is set on the card again each time mask 0xc matches.
     */
    @JvmField
    val cardClickListener: ClickListener

    /**
     * mapBindings fills six slots: card, image, title, subtitle and button at slots 0 to 4 from
     * their binding tags, and the divider guideline at slot 5 through viewIds.
     */
    constructor(view1: View) : this(view1, ViewDataBinding.mapBindings(null, view1, 6, null, viewIds))

    init {
        val guideline = array[5] as Guideline?
        button.tag = null
        image.tag = null
        cardView = array[0] as MaterialCardView
        cardView.tag = null
        title.tag = null
        subtitle.tag = null
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(view1)
        // Click source 2 is the button, 1 is the card; both end up in onClick.
        buttonClickListener = ClickListener(2, 0, this)
        cardClickListener = ClickListener(1, 0, this)
        // Runs after both listeners exist, because the first pass adds the button listener and the
        // card listener.
        invalidateAll()
    }

    /**
     * No observable is registered by this binding, so no field change ever marks a bit.
     */
    override fun onFieldChange(pos: Int, instance: Any?, propertyId: Int): Boolean {
        return false
    }

    /**
     * Known ids set media, selected or item and return true. Any other id returns false, so the
     * caller learns that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            47 -> {
                setMedia(value as Media?)
                return true
            }
            100 -> {
                setSelected(value as Boolean?)
                return true
            }
            5 -> {
                setItem(value as MediaCallback?)
                return true
            }
        }
        return false
    }

    /**
     * Stores the value, sets bit 4 under the same lock that executeBindings uses to read and clear
     * the flags, then schedules a rebind. Bit 4 feeds only the card's clickable state.
     */
    override fun setItem(item: MediaCallback?) {
        this.item = item
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 4L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * Bit 1 feeds the image, title and subtitle, which are all refreshed together.
     */
    override fun setMedia(media: Media?) {
        this.media = media
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    /**
     * Bit 2 feeds only the selection flag on the button.
     */
    override fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 2L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    /**
     * Source 1 calls onMediaRemoved and source 2 calls onMediaAdded. Any other id does nothing,
     * and so does a null item. The media passed on may be null.
     */
    override fun onClick(id: Int) {
        if (id != 1) {
            if (id == 2) {
                item?.onMediaAdded(media)
            }
        } else {
            item?.onMediaRemoved(media)
        }
    }

    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a bit that a setter sets
            // during this pass stays pending for the next pass instead of being lost.
            j = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        val media = this.media
        val selected = this.selected
        val callback = this.item
        // Bits: 1 media, 2 selected, 4 item, 8 full pass from invalidateAll(). Masks 9, 0xa and 0xc pair bit 8
        // with one variable bit.
        val j1 = j and 9L
        val isMediaNull: Boolean
        val mimeType: String?
        val isImage: Boolean
        val formattedFileSize: String?
        val hasSize: Boolean
        val name: String?
        if (j1 != 0L) {
            isMediaNull = media == null
            if (j1 != 0L) {
                // Bits 16 and 32 record whether media is present, and bits 64 and 128 whether it
                // is an image. These extra bits choose what is loaded further down. Example: a
                // full pass for an image gives j = 8 | 16 | 128 = 152. Then the content uri is
                // read, hideIcon adds 0x200, and no icon drawable is loaded.
                j = if (isMediaNull) j or 32L else j or 16L
            }
            val sizeToBytes: Long
            if (media != null) {
                mimeType = media.mimeType
                name = media.name
                sizeToBytes = media.size
            } else {
                // Missing media counts as zero bytes, so hasSize is false and the size text still
                // formats zero.
                sizeToBytes = 0L
                mimeType = null
                name = null
            }
            isImage = isImageMimeType(mimeType)
            val context = root.context
            val sizeFormatter = FileSizeFormatter.Companion
            // Formatter.formatShortFileSize uses the root view's context to produce a short,
            // locale-aware size string.
            formattedFileSize = Formatter.formatShortFileSize(context, sizeToBytes)
            hasSize = sizeToBytes > 0L
            if (j and 9L != 0L) {
                j = if (isImage) j or 128L else j or 64L
            }
        } else {
            mimeType = null
            formattedFileSize = null
            hasSize = false
            name = null
            isMediaNull = false
            isImage = false
        }
        // safeUnbox turns a null selected into false.
        val isSelected = if (j and 0xaL != 0L) ViewDataBinding.safeUnbox(selected) else false
        // The card is clickable only while a callback is present.
        val clickable = j and 0xcL != 0L && callback != null
        val j2 = j and 9L
        // No type icon is shown when there is no media or the media is an image.
        val hideIcon: Boolean
        if (j2 != 0L) {
            hideIcon = if (isMediaNull) true else isImage
            if (j2 != 0L) {
                j = if (hideIcon) j or 0x200L else j or 0x100L
            }
        } else {
            hideIcon = false
        }
        // The content uri is read only when bit 128 marks the media as an image.
        val contentUri: Uri? = if (j and 0x80L != 0L && media != null) media.uri else null
        val j3 = 9L and j
        // Non-images get a null uri, so loadImage has only the placeholder to show.
        val imageUri: Uri? = if (j3 != 0L) (if (!isImage) null else contentUri) else null
        // Bit 0x100 is set only when media is present and is not an image. Only then is an icon
        // resource chosen for the mime type.
        val drawable: Drawable? = if (j and 0x100L != 0L) {
            root.context.getDrawable(iconForMimeType(mimeType))
        } else {
            null
        }
        val placeholder: Drawable? = if (j3 != 0L) (if (hideIcon) null else drawable) else null
        if (j and 0xaL != 0L) {
            DrawableAdapters.setFlag(button, isSelected)
        }
        if (j and 8L != 0L) {
            // The button listener is added only on a full pass; later passes keep the same
            // listener.
            button.setOnClickListener(buttonClickListener)
        }
        if (j3 != 0L) {
            DrawableAdapters.loadImage(image, imageUri, placeholder, false, 0.0f, false)
            TextViewBindingAdapter.setText(title, name)
            TextViewBindingAdapter.setText(subtitle, formattedFileSize)
            DrawableAdapters.setFlag(subtitle, hasSize)
        }
        // View.setOnClickListener makes a view clickable, so setClickable must come after it for a
        // missing callback to leave the card unclickable.
        if (j and 0xcL != 0L) {
            cardView.isFocusable = clickable
            cardView.setOnClickListener(cardClickListener)
            cardView.setClickable(clickable)
        }
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (_dirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Replaces any pending bits with 8. Every mask in executeBindings includes 8, so the next pass
     * refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.divider, 5)
        }
    }
}
