/*
 * Binds a MediaListField to a list row. Its media go into a nested RecyclerView through a
 * MediaItemDelegate, and its title is shown as required or optional. Its mediaItems become one
 * label each, and a button opens a bottom sheet of attachment options. The holder is the
 * delegate's MediaCallback: an image-type media opens a full-screen viewer, and a removed media is
 * taken out of the field by giving it a new mediaList.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

import escalation.PropertyChangeHandler
import B7.AlertDialogHelper
import app.ui.base.BaseViewHolder
import androidx.core.content.ContextCompat
import app.transport.runtime.DispatchAdapter
import app.media.callbacks.MediaCallback
import U1.SpannableUtils
import U7.CommonUtils
import app.flow.dispatch.AlertCallback
import android.content.Context
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.H1_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.message.adapters.MediaItemDelegate
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media
import com.stfalcon.imageviewer.StfalconImageViewer
import app.support3.isImageMimeType
import app.form.MediaListField
import q9.setClickListener
import app.flow.dispatch.TemplateAttachmentOptionAdapter
import app.ui.base.DialogManager
import app.util.CommonHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import mivalio.TemplateCallback

class AttachmentGroupVH(internal val binding: H1_2,
                        internal val owner: LifecycleOwner,
                        internal val alertDialogHelper: AlertDialogHelper,
                        internal val attachmentOptionClick: PropertyChangeHandler) : BaseViewHolder(binding.j as LinearLayout),
    MediaCallback {

    val context: Context get() = (binding.j as LinearLayout).context
    /**
     * Set only in bind, so onMediaRemoved before the first bind throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var attachmentGroup: MediaListField
    /**
     * Holds the most recently opened options sheet, or null until the button is first clicked.
     */
    var dialog: MaterialDialog? = null

    private val attachmentGroupListener: (MediaListField) -> Unit = {
        attachmentAdapter.submitList(it.mediaList)
    }

    /**
     * Gets this holder as its MediaCallback, so its item events come back to onMediaAdded and
     * onMediaRemoved.
     */
    private val attachmentAdapter: MediaItemDelegate = MediaItemDelegate(this, true)

    /**
     * Opens the options sheet and keeps it in dialog. The button's clicks reach the sheet only
     * through this AlertCallback.
     */
    private val clickDebouncer = AlertCallback {
        dialog = alertDialogHelper.showAttachmentOptions(context, owner, attachmentOptionClick)
    }

    /** The options of the attachment sheet; a chosen one goes to [attachmentOptionClick] with this field. */
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) { TemplateAttachmentOptionAdapter(TemplateCallback(this, 1)) }

    /**
     * Shows the attachment options as a bottom sheet over [context], dismissed with [owner]'s
     * lifecycle. A chosen option goes to [listener] (the holder's [attachmentOptionClick], which
     * [adapter]'s TemplateCallback kind 1 calls) with this holder's field and closes the sheet.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun DialogManager.showAttachmentOptions(
        context: Context,
        owner: LifecycleOwner,
        listener: PropertyChangeHandler,
    ): MaterialDialog {
        val sheet = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        sheet.lifecycleOwner(owner)
        // A vertical LinearLayoutManager is created for each sheet, but the same lazy adapter
        // instance is attached every time.
        CommonHelpers.attachListAdapter(sheet, adapter, LinearLayoutManager(context))
        sheet.show()
        // Returned after show so the caller can keep a handle to the open sheet.
        return sheet
    }

    /**
     * Runs after the property initializers above it, so attachmentAdapter already exists when it
     * is set on the RecyclerView.
     */
    init {
        val addButton = binding.k as MaterialButton
        addButton.setClickListener { clickDebouncer.onClick(addButton) }
        (binding.o as RecyclerView).adapter = attachmentAdapter
    }

    /**
     * The item must be a MediaListField, or the cast throws ClassCastException.
     */
    override fun bind(item: Any) {
        attachmentGroup = item as MediaListField
        attachmentGroup.onChange = TemplateCallback(this, 0)

        // Gives the field the adapter's submitList as its callback. The current list is then
        // submitted at once, so the rows match the field even before that callback runs.
        attachmentGroup.callback = attachmentAdapter::submitList
        attachmentAdapter.submitList(attachmentGroup.mediaList)

        (binding.p as TextView).text = if (attachmentGroup.required) {
            // A required field gets hint_required_text with a "*" marker that is colored with
            // color_error. An optional field gets plain hint_optional_text.
            val title = context.getString(R.string.hint_required_text, attachmentGroup.title)
            val marked = SpannableUtils.withMarker(title, "*")
            SpannableUtils.colorMarker(ContextCompat.getColor(context, R.color.color_error), marked, "*")
        } else {
            context.getString(R.string.hint_optional_text, attachmentGroup.title)
        }

        val container = binding.n as LinearLayout
        // Holders are recycled across fields, so labels left from an earlier bind must be cleared,
        // or they would pile up.
        container.removeAllViews()
        attachmentGroup.mediaItems.forEach { fileName ->
            val label = TextView((binding.j as LinearLayout).context)
            // Rendered with Html.fromHtml in legacy mode, so markup in header1_text is shown as
            // styled text.
            label.text = Html.fromHtml(label.context.getString(R.string.header1_text, fileName), Html.FROM_HTML_MODE_LEGACY)
            label.setTextAppearance(R.style.TextAppearance_App_Body2)
            // Start padding is 8dp and top and bottom are 2dp each, while the end padding is kept.
            label.setPaddingRelative(CommonUtils.dpToPx(label.context, 8), CommonUtils.dpToPx(label.context, 2),
                label.paddingEnd, CommonUtils.dpToPx(label.context, 2))
            container.addView(label, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

    }

    override fun onMediaAdded(media: Media) {
        // Media that is not an image type is ignored here.
        if (isImageMimeType(media.mimeType)) {
            StfalconImageViewer.Builder(context, listOf(media), DispatchAdapter(11)).show()
        }
    }

    override fun onMediaRemoved(media: Media) {
        // List minus drops only the first element equal to media, so with duplicates one copy
        // stays. A new list is assigned rather than the old one being changed.
        attachmentGroup.mediaList = attachmentGroup.mediaList - media
    }

}
