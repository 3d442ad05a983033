/*
 * Binds one attachment option row: a LinearLayout holding an icon and a label, filled from an
 * AttachmentOption and clickable through an AttachmentOptionHandler. Each of the two setters
 * records a dirty bit under the object lock and requests a rebind. executeBindings() later takes
 * and clears the bits, then loads the icon and label only when the option or a full invalidation
 * is pending. Clicks on the row reach onClick() through the ClickListener, which forwards the
 * current option to the handler.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import callback.ClickHandler
import callback.ClickListener
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelectorVM
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import handler.AttachmentOptionHandler

class AttachmentOptionItemBinding private constructor(
    rootView: View,
    os: Array<Any?>
) : ViewDataBinding(null, rootView, 0), ClickHandler {
    /**
     * Read only when the row is clicked; its dirty bit 1 lies outside the masks in
     * executeBindings(), so changing it redraws nothing.
     */
    @JvmField
    var viewModel: AttachmentOptionHandler? = null
    @JvmField
    var option: AttachmentOption? = null
    /**
     * Starts with every bit set so nothing is skipped before invalidateAll() narrows it.
     */
    var dirtyFlags = -1L
    val rootLayout: LinearLayout
    val iconView: ImageView
    val labelView: TextView
    val clickListener: ClickListener

    /**
     * mapBindings is asked for three views with no includes or extra ids; index 0 is the root
     * layout, 1 the icon and 2 the label.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null))

    init {
        val linearLayout = os[0] as LinearLayout
        this.rootLayout = linearLayout
        linearLayout.setTag(null)
        val imageView = os[1] as ImageView
        this.iconView = imageView
        imageView.setTag(null)
        val textView = os[2] as TextView
        this.labelView = textView
        textView.setTag(null)
        setRootTag(rootView)
        this.clickListener = ClickListener(1, 0, this)
        // Runs after every view field is assigned, since the bind pass it schedules reads them.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other id returns false so the caller knows this layout has no such variable.
        if (54 == variableId) {
            setViewModel(value as AttachmentOptionHandler?)
        } else {
            if (66 != variableId) {
                return false
            }
            setOption(value as AttachmentOption?)
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    fun setViewModel(vm: AttachmentOptionHandler?) {
        this.viewModel = vm
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    fun setOption(option: AttachmentOption?) {
        this.option = option
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(66)
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val option = this.option
        val optionChanged = flags and 6L
        var hasOption = false
        if (optionChanged != 0L) {
            hasOption = option != null
            // For example, setting a non-null option gives flags 2, which hits mask 6, then flags
            // 2|80 = 82: bit 64 loads the label and bit 16 the icon. A null option adds 40
            // instead, so neither resource is looked up.
            flags = flags or (if (hasOption) 80L else 40L)
        }
        var label: String? = null
        if (flags and 64L != 0L) {
            label = root.context.getString(ViewDataBinding.safeUnbox(option?.rawValue))
        }
        var iconImage: Drawable? = null
        if (flags and 16L != 0L) {
            iconImage = root.context.getDrawable(option?.iconRes ?: 0)
        }
        if (flags and 4L != 0L) {
            // Only the invalidation bit 4 attaches the listener, so it is set on the first pass
            // rather than on every option change.
            this.rootLayout.setOnClickListener(this.clickListener)
        }
        if (optionChanged != 0L) {
            val img = if (hasOption) iconImage else null
            this.iconView.setImageDrawable(img)
            val text = if (hasOption) label else ""
            TextViewBindingAdapter.setText(this.labelView, text)
        }
    }

    /**
     * A null option throws NullPointerException. A non-null handler must be an
     * AttachmentOptionsSelectorVM for the cast to succeed.
     */
    override fun onClick(viewId: Int) {
        val handler = this.viewModel
        val option = this.option
        if (handler != null) {
            (handler as AttachmentOptionsSelectorVM).onAttachmentOptionClicked(option!!)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Bit 4 falls inside the mask 6, so the next executeBindings() rebinds icon, label and listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        requestRebind()
    }
}
