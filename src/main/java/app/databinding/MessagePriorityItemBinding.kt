/*
 * Binds one selectable row of a priority picker: a MessagePriority supplies the title, subtitle
 * and flag icon, and the MessagePrioritySelectorVM's current priority decides whether the check
 * mark shows. Setters and the observed view model OR bits into mDirtyFlags under the lock and
 * request a rebind, and executeBindings() clears the bits and refreshes only the views they cover.
 * A tap writes the row's priority into the view model; a field-87 change reported by that view
 * model re-evaluates only the check mark.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickHandler
import callback.ClickListener
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM

class MessagePriorityItemBinding private constructor(root: View, bindings: Array<Any?>) : MessagePriorityBinding(null, root, bindings[4] as ImageView, bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView), ClickHandler {

    /**
     * Bit map: 0x1 viewModel, 0x2 priority, 0x4 viewModel field 87, 0x8 full rebind. 0xa is
     * priority or full rebind, and 0xf is any input. Higher bits are only set inside executeBindings().
     */
    var mDirtyFlags: Long = -1L
    val mBoundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    val mCallback: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    init {
        checkIcon.setTag(null)
        flagIcon.setTag(null)
        mBoundView0.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        setRootTag(root)
        mCallback = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * 0x8 lies in every mask tested in executeBindings(), so every view is refreshed.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 47 and 129 are this layout's BR ids; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (47 == variableId) {
            setPriority(variable as MessagePriority?)
        }
        else if (129 == variableId) {
            setViewModel(variable as MessagePrioritySelectorVM?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun setPriority(Priority: MessagePriority?) {
        this.priority = Priority
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }
    /**
     * Observed in slot 0, so the view model's field changes come back through onFieldChange.
     */
    public override fun setViewModel(ViewModel: MessagePrioritySelectorVM?) {
        updateRegistration(0, ViewModel)
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMessagePrioritySelectorVMViewModel(`object` as MessagePrioritySelectorVM?, fieldId)
            }
        }
        return false
    }
    /**
     * BR._all sets 0x1 and field 87 sets 0x4; both fall only in the 0xf mask, so they refresh the
     * check mark but not the texts or the flag icon.
     */
    private fun onChangeMessagePrioritySelectorVMViewModel(MessagePrioritySelectorVMViewModel: MessagePrioritySelectorVM?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Makes this row's priority the view model's choice. A priority must be bound before a tap
     * reaches a row that has a view model.
     */
    override fun onClick(sourceView: Int) {
        val localViewModel: MessagePrioritySelectorVM? = this.viewModel
        val localPriority: MessagePriority? = this.priority
        if ((localViewModel != null)) {
            localViewModel.priority = localPriority!!
        }
    }
    /**
     * 0xa (priority or full rebind) redoes the texts and flag icon, while 0xf (any input) redoes
     * the check mark. Example: with only 0x4 set the 0xa blocks are skipped, and the texts stay as
     * they were.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Priority: MessagePriority? = this.priority
        val viewModel: MessagePrioritySelectorVM? = this.viewModel
        var hasPriority = false
        var subtitle: String? = null
        var title: String? = null
        var checkDrawable: Drawable? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                // 0x80 records a non-null priority; the flag-icon test below relies on it.
                hasPriority = Priority != null
                if ((dirtyFlags and 0xaL) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasPriority) 0x80L else 0x40L
                }
                var subtitleId = 0
                var titleId = 0
                if ((Priority != null)) {
                    subtitleId = Priority.subtitleRes
                    titleId = Priority.titleRes
                    subtitle = root.context.getString(subtitleId)
                    title = root.context.getString(titleId)
                }
            }
            var Priority1: MessagePriority? = null
            if ((viewModel != null)) {
                Priority1 = viewModel.priority
            }
            // The check shows when this row's priority equals the view model's. With no view model
            // Priority1 stays null, so only a row whose priority is also null matches.
            val isSelected = Priority == Priority1
            if ((dirtyFlags and 0xfL) != 0L) {
                dirtyFlags = dirtyFlags or if (isSelected) 0x20L else 0x10L
            }
            checkDrawable = if (isSelected) androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.context, 2131231185) else null
        }
        // the flag icon is shown only for a known priority
        var showIcon = (dirtyFlags and 0x80L) != 0L && Priority != MessagePriority.UNKNOWN__
        // Outside the 0xa branch showIcon is forced false; inside it, 0x200 marks that the icon
        // drawable must be loaded.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (!hasPriority) {
                showIcon = false
            }
            if ((dirtyFlags and 0xaL) != 0L) {
                if (showIcon) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        } else {
            showIcon = false
        }
        var iconDrawable: Drawable? = null
        // Loaded only when showIcon chose 0x200, so a hidden flag causes no drawable lookup.
        if ((dirtyFlags and 0x200L) != 0L) {
            val iconId = Priority?.icon ?: 0
            iconDrawable = root.context.getDrawable(iconId)
        }
        // When the flag is hidden or the 0xa branch did not run, null clears the icon.
        val flagDrawable: Drawable? = if ((dirtyFlags and 0xaL) != 0L && showIcon) iconDrawable else null
        if ((dirtyFlags and 0xfL) != 0L) {
            checkIcon.setImageDrawable(checkDrawable)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            flagIcon.setImageDrawable(flagDrawable)
            TextViewBindingAdapter.setText(subtitleText, subtitle)
            TextViewBindingAdapter.setText(titleText, title)
        }
        // Attached only on a full rebind; 0x8 comes only from invalidateAll().
        if ((dirtyFlags and 0x8L) != 0L) {
            mBoundView0.setOnClickListener(this.mCallback)
        }
    }
    /**
     * Views that have ids but no bindings, held in slots 5 and 6 of the 7-slot array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.label, 5)
            sViewsWithIds.put(R.id.description, 6)
        }
    }
}
