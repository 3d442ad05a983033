/*
 * Binds one Media item to a card row: the thumbnail, a mime-type icon and a name label are filled
 * from the media, while the actions callback is only read when a click arrives. The setters record
 * a dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they cover. The two click listeners route back through onClick
 * with id 1 for the card and id 2 for the thumbnail, which call onMediaAdded or onMediaRemoved
 * with the current media.
 */
package app.databinding

import adapters.DrawableAdapters
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.melvedor.drarolio.media.Media
import app.support3.iconForMimeType
import app.support3.isImageMimeType
import app.media.callbacks.MediaCallback

class MediaItemBinding3 private constructor(root: View, bindings: Array<Any?>) : ViewDataBinding(null, root, 0), ClickHandler {
    // fields
    @JvmField var media: Media? = null
    @JvmField var actions: MediaCallback? = null
    /**
     * Slots in the bindings array follow mapBindings for this layout: 0 card, 1 action button, 2
     * type icon, 3 name label, 4 thumbnail.
     */
    @JvmField val thumbnail: ShapeableImageView = bindings[4] as ShapeableImageView
    @JvmField val typeIcon: AppCompatImageView = bindings[2] as AppCompatImageView
    @JvmField val nameLabel: TextView = bindings[3] as TextView
    @JvmField val actionButton: ImageButton = bindings[1] as ImageButton
    // Dirty bits: 0x1 actions, 0x2 media, 0x4 full rebind
    @JvmField var dirtyFlags: Long = -1
    @JvmField val card: MaterialCardView
    @JvmField val thumbnailClickListener: ClickListener
    @JvmField val cardClickListener: ClickListener

    // methods
    fun setActions(actions: MediaCallback?) {
        this.actions = actions
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps a concurrent executeBindings from losing it; no
            // view reads actions, so this bit alone causes no view updates, since every update in
            // executeBindings is guarded by mask 6 or bit 4.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    fun setMedia(media: Media?) {
        this.media = media
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(56)
        requestRebind()
    }

    /**
     * Id 1 comes from cardClickListener and id 2 from thumbnailClickListener, and any other id
     * does nothing; a null actions callback makes the click a no-op, while a null media is passed
     * through as is.
     */
    override fun onClick(view: Int) {
        if (view != 1) {
            if (view == 2) {
                val mediaCallback = actions
                val media1 = media
                if (mediaCallback != null) mediaCallback.onMediaRemoved(media1)
            }
        } else {
            val mediaCallback = actions
            val media1 = media
            if (mediaCallback != null) mediaCallback.onMediaAdded(media1)
        }
    }

    override fun executeBindings() {
        var long: Long = 0
        synchronized(this) {
            long = dirtyFlags
            dirtyFlags = 0
        }
        val media1 = media
        // Mask 6 is the media bit or the full-rebind bit; bits 32/64, 136/272 and 512/1024 set
        // below are branch markers local to this pass that record which side of each condition was
        // taken.
        val l1 = long and 6L
        var drawable: Drawable? = null
        val i: Int
        val name: String?
        val mimeType: String?
        val booleanValue: Boolean
        val colorDrawable: ColorDrawable?
        if (l1 != 0L) {
            i = if (media1 == null) 1 else 0
            if (l1 != 0L) {
                long = long or if (i != 0) 64L else 32L
            }
            if (media1 != null) {
                name = media1.name
                mimeType = media1.mimeType
            } else {
                name = null
                mimeType = null
            }
            booleanValue = isImageMimeType(mimeType)
            if ((long and 6L) != 0L) {
                // For an image mime type this adds 272, which includes bit 16 that later admits
                // media.uri; a non-image type adds 136, which leaves uri null.
                long = long or if (booleanValue) 272L else 136L
            }
            colorDrawable = if (booleanValue) {
                null
            } else {
                // Non-image media get a solid colour placeholder for the thumbnail in place of a
                // loaded image.
                ColorDrawable(ContextCompat.getColor(this.root.context, 2131100623))
            }
        } else {
            name = null
            mimeType = null
            colorDrawable = null
            i = 0
            booleanValue = false
        }
        val l2 = long and 6L
        val z: Boolean
        if (l2 != 0L) {
            // z is true when media is null or the type is an image; e.g. non-image media gives i =
            // 0 and booleanValue = false, so z is false, bit 512 is set and the mime-type icon is
            // loaded and shown.
            z = if (i != 0) true else booleanValue
            if (l2 != 0L) {
                long = long or if (z) 1024L else 512L
            }
        } else {
            z = false
        }
        var uri: Uri? = if ((long and 16L) != 0L && media1 != null) media1.uri else null
        val l3 = long and 6L
        // The thumbnail uri survives only for image media, in a pass that covers media.
        if (l3 == 0L || !booleanValue) {
            uri = null
        }
        val drawable2: Drawable?
        if ((long and 512L) != 0L) {
            val mimeTypeIcon: Int = iconForMimeType(mimeType)
            drawable2 = this.root.context.getDrawable(mimeTypeIcon)
        } else {
            drawable2 = null
        }
        if (l3 != 0L && !z) {
            drawable = drawable2
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests from init, so
        // each view gets them once.
        if ((long and 4L) != 0L) {
            thumbnail.setOnClickListener(thumbnailClickListener)
            card.setOnClickListener(cardClickListener)
        }
        if (l3 != 0L) {
            DrawableAdapters.setImageDrawable(typeIcon, drawable)
            DrawableAdapters.setVisible(typeIcon, !z)
            TextViewBindingAdapter.setText(nameLabel, name)
            DrawableAdapters.setVisible(nameLabel, booleanValue)
            DrawableAdapters.loadImage(thumbnail, uri, colorDrawable, false, 0.0f, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigning 4 replaces the initial -1, so the next pass sees only the full-rebind bit,
        // which the media mask 6 also includes.
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldID: Int, p2: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only ids 5 and 56 are accepted, matching the ids the setters pass to notifyPropertyChanged;
     * false tells the caller the id is not handled here.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
        if (5 == id) {
            this.setActions(value as MediaCallback?)
        } else {
            if (56 != id) return false
            this.setMedia(value as Media?)
        }
        return true
    }

    // constructor & init block
    init {
        thumbnail.tag = null
        // card is assigned here, not at its declaration; this init block runs after the field
        // initialisers above, so the other views are already set.
        card = bindings[0] as MaterialCardView
        card.tag = null
        typeIcon.tag = null
        nameLabel.tag = null
        actionButton.tag = null
        setRootTag(root)
        thumbnailClickListener = ClickListener(2, 0, this)
        cardClickListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Five slots are mapped, with no included layouts and no extra id table.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, null))
}
