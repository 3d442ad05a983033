/*
 * Binds a chat row for an outgoing file attachment: a label with the item's error text, the file
 * name with a mime-type icon and underline, the send time, and an included footer binding that
 * gets a color, a status text and an enabled state. The item, a nullable completed flag (variable
 * 108) and a title come in through setVariable or the setters, each marking a dirty bit and
 * requesting a rebind. executeBindings() takes and clears the bits and derives intermediate
 * values. It also adds routing bits to dirty, so later steps run only for the branch that applies.
 * It then writes to the views and runs the footer's pending bindings.
 */
package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

import app.chat.mapping.ViewBindingAdapters
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.chat.message.AttachmentMessage
import com.google.android.flexbox.FlexboxLayout
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.models.ChatType
import app.support3.formatDateTime
import app.support3.iconForMimeType
import java.time.LocalDateTime
import app.model.ApiError
import app.model.UiTextUtils
import app.chat.viewitems.OutcomingAttachmentMessageViewItem

/**
 * The superclass constructor receives the flex container, the three labels and the footer binding.
 */
class ConversationMessageBinding: FlexLabelsBinding {
    /**
     * Dirty bits: 1 local field 0, 2 item, 4 isCompleted, 8 title, 0x10 full rebind. Bits from
     * 0x20 up are set only inside executeBindings() to route derived values.
     */
    var dirtyFlags: Long = 0L

    /**
     * mapBindings fills six slots from the view, using INCLUDES for the footer and VIEW_IDS for
     * the flex container.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS))

    /**
     * Slot 5 is the flex container, 1 to 3 are the labels and 4 is the included footer. The -1
     * marks everything dirty until invalidateAll() replaces it with the full-rebind bit.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[5] as FlexboxLayout, mapped[1] as TextView, mapped[2] as TextView,
            mapped[3] as TextView, mapped[4] as TitleBinding) {
        dirtyFlags = -1L
        (mapped[0] as ConstraintLayout).setTag(null)
        firstLabel.setTag(null)
        secondLabel.setTag(null)
        thirdLabel.setTag(null)
        setContainedBinding(headerBinding)
        setRootTag(view)
        invalidateAll()
    }

    constructor(
        dataBindingComponent: DataBindingComponent?,
        root: View,
        labels: FlexboxLayout,
        subtitle: TextView,
        details: TextView,
        failureReason: TextView,
        title: TitleBinding?
    ) : super(
        dataBindingComponent,
        root,
        labels,
        subtitle,
        details,
        failureReason,
        title
    )

    /**
     * Only a whole-object change (field 0) of local field 0 marks bit 1; every other combination
     * returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        return true
    }

    /**
     * Variable 108 has no typed setter here; it is stored in enabled directly and marks bit 4. A
     * null value later unboxes to false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            47 == variableId -> {
                setItem(variable as OutcomingAttachmentMessageViewItem?)
            }
            108 == variableId -> {
                this.enabled = variable as Boolean?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                }
                this.notifyPropertyChanged(108)
                requestRebind()
            }
            78 == variableId -> {
                setTitle(variable as String?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setItem(item: OutcomingAttachmentMessageViewItem?) {
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        this.notifyPropertyChanged(47)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        this.notifyPropertyChanged(78)
        requestRebind()
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val messageItem = this.item
        val completed = this.enabled
        val titleText = this.title
        var footerVisible = false
        var highlighted = false
        var labelIconRes: Int? = null
        var labelColor = 0
        var hasLabelIcon = false
        var failed = false
        var fileName: String? = null
        var sentTimeText: String? = null
        var fileIcon: Drawable? = null
        var label: ApiError? = null
        var footerColor = 0
        var message: AttachmentMessage? = null
        var status: MessageStatus? = null
        // Mask 0x1a is item, title or full rebind, while the inner 0x12 parts depend on the item
        // alone.
        if ((dirty and 0x1aL) != 0L) {
            val labelDirty = dirty and 0x12L
            if (labelDirty != 0L) {
                var labelColorRes = 0
                if (messageItem != null) {
                    labelColorRes = messageItem.nameColorRes
                    highlighted = messageItem.isOutgoing
                    labelIconRes = messageItem.iconRes
                    label = messageItem.error
                }
                if (labelDirty != 0L) {
                    // An outgoing item adds 0x400, 0x4000 and 0x400000, which enable the item's
                    // own file-name color, time color and the error-label check below.
                    dirty = dirty or (if (highlighted) 4211712L else 2105856L)
                }
                labelColor = root.context.getColor(labelColorRes)
                hasLabelIcon = labelIconRes != null
                if ((dirty and 0x12L) != 0L) {
                    // A label icon resource routes 0x1000, which loads that drawable below.
                    dirty = dirty or (if (hasLabelIcon) 0x1000L else 0x800L)
                }
            }
            if (messageItem != null) {
                message = messageItem.message
            }
            if (message != null) {
                status = message.status
            }
            // A FAILED status routes 0x40. Any other status or a missing message routes 0x20,
            // which enables the group-chat status text.
            failed = status == MessageStatus.FAILED
            if ((dirty and 0x1aL) != 0L) {
                dirty = dirty or (if (failed) 0x40L else 0x20L)
            }
            if ((dirty and 0x12L) != 0L) {
                dirty = dirty or (if (failed) 1048576L else 524288L)
            }
            val bindDirty = dirty and 0x12L
            if (bindDirty != 0L) {
                val colorView: View
                val colorRes: Int
                if (failed) {
                    colorView = root
                    colorRes = 2131100638
                } else {
                    colorView = root
                    colorRes = 2131100609
                }
                // The footer color comes from one of two color resources, chosen by whether the
                // message failed.
                footerColor = ViewDataBinding.getColorFromResource(colorView, colorRes)
            }
            if (bindDirty != 0L) {
                var fileType: String? = null
                var sentAt: LocalDateTime? = null
                if (message != null) {
                    fileName = message.fileName
                    fileType = message.mimeType
                    sentAt = message.createdAt
                }
                // File name, mime-type icon and send time come from the item's message; with no
                // message, the icon and the time are computed from null.
                val fileIconRes = iconForMimeType(fileType)
                sentTimeText = formatDateTime(sentAt)
                fileIcon = root.context.getDrawable(fileIconRes)
            }
        }
        val subtitleText = if ((dirty and 0x12L) != 0L) {
            // The item's error, if any, is resolved to display text; no error leaves the label
            // text null.
            label?.let { UiTextUtils.resolveString(it, root.context.resources) }
        } else {
            null
        }
        val completedDirty = dirty and 0x1eL
        var notCompleted = false
        if (completedDirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset value counts as not completed. A
            // completed message routes 0x8000, which tests the title.
            val completedValue = ViewDataBinding.safeUnbox(completed)
            notCompleted = !completedValue
            if (completedDirty != 0L) {
                dirty = dirty or (if (!completedValue) 0x10000L else 0x8000L)
            }
        }
        var timeColor = 0
        var isGroup = false
        var fileNameColor = 0
        // On the outgoing route, the time (0x4000) and file-name (0x400) colors come from the
        // item. Under 0x20 (not failed), the chat is checked for being a group, routing 0x40000 or
        // 0x20000.
        if ((dirty and 0x4420L) != 0L) {
            if ((dirty and 0x4000L) != 0L) {
                val timeColorRes = messageItem?.backgroundColorRes ?: 0
                timeColor = root.context.getColor(timeColorRes)
            }
            if ((dirty and 0x400L) != 0L) {
                val fileNameColorRes = messageItem?.textColorRes ?: 0
                fileNameColor = root.context.getColor(fileNameColorRes)
            }
            val groupDirty = dirty and 0x20L
            if (groupDirty != 0L) {
                val chatType = messageItem?.chatType
                isGroup = chatType == ChatType.GROUP
                if (groupDirty != 0L) {
                    dirty = dirty or (if (isGroup) 0x40000L else 0x20000L)
                }
            }
        }
        val labelIconDrawable = if ((dirty and 0x1000L) != 0L) {
            root.context.getDrawable(ViewDataBinding.safeUnbox(labelIconRes))
        } else {
            null
        }
        var hasSubtitle = false
        if ((dirty and 0x400000L) != 0L) {
            hasSubtitle = !TextUtils.isEmpty(subtitleText)
        }
        val titleDirty = dirty and 0x8000L
        var titleEmpty = false
        if (titleDirty != 0L) {
            // For a completed message, an empty title routes 0x100, which checks the failure
            // status again for the footer.
            titleEmpty = TextUtils.isEmpty(titleText)
            if (titleDirty != 0L) {
                dirty = dirty or (if (titleEmpty) 0x100L else 0x80L)
            }
        }
        val itemDirty = dirty and 0x12L
        var subtitleVisible = false
        var subtitleIcon: Drawable? = null
        var timeTextColor = 0
        if (itemDirty != 0L) {
            // Rows that are not outgoing use fixed colors for the file name and the time. The
            // label shows only on outgoing rows with non-empty error text.
            if (!highlighted) {
                fileNameColor = root.context.getColor(2131100642)
            }
            subtitleIcon = if (!hasLabelIcon) null else labelIconDrawable
            timeTextColor = if (!highlighted) root.context.getColor(2131099827) else timeColor
            subtitleVisible = if (highlighted) hasSubtitle else false
        } else {
            fileNameColor = 0
        }
        var notFailed = false
        if ((dirty and 0x100L) != 0L) {
            if (messageItem != null) {
                message = messageItem.message
            }
            if (message != null) {
                status = message.status
            }
            notFailed = status != MessageStatus.FAILED
        }
        var statusText: String? = null
        // In a group chat the status text is formatted with the title, a non-group chat gets a
        // fixed string, and a failed message has no status text.
        if ((dirty and 0x40000L) != 0L) {
            statusText = root.resources.getString(2132018230, titleText)
        }
        // notFailed stays true only when the message is completed and its title is empty.
        if ((dirty and 0x8000L) == 0L || !titleEmpty) {
            notFailed = false
        }
        if ((dirty and 0x20L) != 0L) {
            if (!isGroup) {
                statusText = root.resources.getString(2132018244)
            }
        } else {
            statusText = null
        }
        val statusDirty = dirty and 0x1aL
        val footerText = if (statusDirty != 0L) {
            // A failed message shows a fixed failure string in the footer; otherwise the footer
            // shows the status text.
            if (failed) root.resources.getString(2132018239) else statusText
        } else {
            null
        }
        val footerDirty = dirty and 0x1eL
        if (footerDirty != 0L) {
            // Example: flag true, empty title, non-failed status gives 0x8000 and 0x100, notFailed
            // true and an enabled footer. With title "a" the route is 0x80, notFailed false and
            // the footer disabled. A null flag enables it either way.
            footerVisible = if (!notCompleted) notFailed else true
        }
        // All item-derived label text, colors and icons, plus the footer color, are written
        // together when the item changes or on a full rebind.
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(firstLabel, subtitleText)
            firstLabel.setTextColor(labelColor)
            ViewBindingAdapters.setDrawableStart(firstLabel, subtitleIcon)
            ViewBindingAdapters.setVisible(firstLabel, subtitleVisible)
            TextViewBindingAdapter.setText(secondLabel, fileName)
            secondLabel.setTextColor(fileNameColor)
            ViewBindingAdapters.setDrawableStart(secondLabel, fileIcon)
            TextViewBindingAdapter.setText(thirdLabel, sentTimeText)
            thirdLabel.setTextColor(timeTextColor)
            headerBinding.setTextColor(footerColor)
        }
        if ((dirty and 0x10L) != 0L) {
            // Underline the file name
            val view = secondLabel
            // 8 is Paint.UNDERLINE_TEXT_FLAG; it is ORed in so other paint flags stay, and it is
            // set only on a full rebind.
            view.paintFlags = view.paintFlags or 8
        }
        if (statusDirty != 0L) {
            headerBinding.setTitle(footerText)
        }
        if (footerDirty != 0L) {
            // The footer receives footerVisible as its enabled state.
            headerBinding.setEnabled(footerVisible)
        }
        // Runs the footer's pending bindings after its title, color and enabled state were set
        // above.
        executeBindingsOn(headerBinding)
    }

    /**
     * Pending if this binding has any dirty bit set or the footer still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone gives a full pass, because every input mask (0x1a, 0x12, 0x1e)
            // includes it. The footer is invalidated as well.
            this.dirtyFlags = 16L
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val INCLUDES = IncludedLayouts(6).apply {
            // The root layout (index 0) includes the footer layout into slot 4, named by its
            // layout resource id.
            setIncludes(0, arrayOf("list_item_conversation_message_footer"), intArrayOf(4), intArrayOf(2131558607))
        }

        @JvmField
        val VIEW_IDS = SparseIntArray().apply {
            // A view without bound expressions is found by id and placed into slot 5, the flex
            // container passed to the superclass.
            put(2131362129, 5)
        }
    }
}
