/*
 * Binds one unavailability period preset row made of a clickable root, a toggle button and a label
 * showing the preset's string. setItem registers the item, so its change notifications set dirty
 * bits, and executeBindings writes the checked state and the label for those bits. User input
 * flows the other way: a row click goes to onClick, which selects the preset in the view model and
 * sets its start time. A toggle change goes to the checked-change callback, which writes the state
 * into the item.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.unavailability.UnavailabilityPeriodItem
import app.util.CommonUtils
import callback.ClickHandler
import callback.ClickListener
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodViewModel
import com.melvedor.drarolio.ui.settings.status.dialog.models.PeriodPreset
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import event.Event
import listener.OnChangeListener
import signal.Signal
import java.time.LocalDateTime

class PeriodPresetItemBinding private constructor(view: View, bindings: Array<Any?>) :
    ViewDataBinding(null, view, 1),
    ClickHandler, listeners.OnChangeListener.Listener {
    @JvmField
    var viewModel: SelectUnavailabilityPeriodViewModel? = null
    @JvmField
    var item: UnavailabilityPeriodItem? = null
    /**
     * The slots come from the 3-slot mapping: 0 is the root, 1 the label and 2 the toggle.
     */
    val firstInnerBinding: ToggleImageButton = bindings[2] as ToggleImageButton
    val textView4: TextView = bindings[1] as TextView
    /**
     * Source id 21 is the id the checked-change callback receives.
     */
    val mitemCallback: OnChangeListener = OnChangeListener(this, 21)
    /**
     * Starts at -1 so every bit is set until invalidateAll() in init replaces it with 0x8. Bits: 0x1 item, 0x2
     * view model, 0x4 item field 14, 0x8 full rebind.
     */
    var dirtyFlags: Long = -1
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    val mpresetClickListerner: ClickListener

    /**
     * The layout has no includes and no id-only views, so the mapping needs neither table.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    init {
        mboundView0.setTag(null)
        firstInnerBinding.setTag(null)
        textView4.setTag(null)
        setRootTag(view)
        mpresetClickListerner = ClickListener(1, 0, this)
        invalidateAll()
    }

    // marks every binding as dirty and schedules a rebind
    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x8, which is in every mask of executeBindings.
            dirtyFlags = 8
        }
        requestRebind()
    }

    // reports whether any binding is still pending
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // sets a layout variable by its id
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 5 is the view model and 47 the item, matching the notifyPropertyChanged ids in their
        // setters. Other ids return false.
        var variableSet = true
        if (5 == variableId) {
            setViewModel(variable as SelectUnavailabilityPeriodViewModel?)
        } else if (47 == variableId) {
            setItem(variable as UnavailabilityPeriodItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(viewModel: SelectUnavailabilityPeriodViewModel?) {
        // Only onClick reads the view model, so setting it updates no view. Bit 0x2 is in none of
        // the masks in executeBindings.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    fun setItem(item: UnavailabilityPeriodItem?) {
        // Registering the item at slot 0 routes its notifications to onFieldChange.
        updateRegistration(0, item)
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    // reacts to a change of an observed field
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeItem(`object` as UnavailabilityPeriodItem?, fieldId)
        }
        return false
    }

    private fun onChangeItem(Item: UnavailabilityPeriodItem?, fieldId: Int): Boolean {
        // A whole-object change (field 0) sets 0x1 like setItem and refreshes both the checked
        // state and the label. Field 14 sets 0x4, which only the checked mask 0xd includes.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        } else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    // writes the dirty values into the views
    public override fun executeBindings() {
        var itemIsChecked = false
        var itemPeriodGetText = 0
        var textViewAndroidStringItemPeriodGetTe: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item: UnavailabilityPeriodItem? = this.item
        // 0xd covers the item, field 14 or a full rebind. 0x9, the item or a full rebind, also
        // reads the preset's string resource id and resolves it through the root's context.
        if (dirtyFlags and 0xdL != 0L) {
            if (item != null) {
                // read UnavailabilityPeriodItem.checked
                itemIsChecked = item.isChecked
            }
            if (dirtyFlags and 0x9L != 0L) {
                var preset: PeriodPreset? = null
                if (item != null) {
                    preset = item.period
                }
                if (preset != null) {
                    // read UnavailabilityPeriodItem.period.getText()
                    itemPeriodGetText = preset.text
                }
                textViewAndroidStringItemPeriodGetTe = root.context.getString(itemPeriodGetText)
            }
        }
        // Listeners are attached only on a full rebind.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(mpresetClickListerner)
            CommonUtils.setCheckedChangeCallback(this.firstInnerBinding, mitemCallback)
        }
        if (dirtyFlags and 0xdL != 0L) {
            CommonUtils.setCheckedIfChanged(this.firstInnerBinding, itemIsChecked)
        }
        if (dirtyFlags and 0x9L != 0L) {
            TextViewBindingAdapter.setText(this.textView4, textViewAndroidStringItemPeriodGetTe)
        }
    }

    override fun onClick(sourceId: Int) {
        val vm = viewModel
        val period = item
        if (vm != null) {
            // Once a view model is set, a null item throws here.
            period!!
            val selected = vm.selectedOption
            // Clicking the preset that is already selected does nothing; presets are compared by
            // itemId.
            if (selected == null || selected.itemId != period.itemId) {
                period.isChecked = !period.isChecked
                // previous has a different itemId from period, so unchecking it leaves the new
                // toggle state in place.
                val previous = vm.selectedOption
                if (previous != null) {
                    previous.isChecked = false
                }
                vm.selectedOption = period
                // The start time is the current time cut to the minute plus an offset chosen by
                // the preset's ordinal. For example, 10:17:42 with ordinal 2 becomes 14:17:00. An
                // ordinal above 4 throws.
                val time = LocalDateTime.now().withSecond(0).withNano(0)
                val startFlow = vm.startFlow
                when (period.period.ordinal) {
                    0 -> startFlow.value = time.plusMinutes(30L)
                    1 -> startFlow.value = time.plusHours(1L)
                    2 -> startFlow.value = time.plusHours(4L)
                    3 -> startFlow.value = time.plusHours(8L)
                    4 -> startFlow.value = time.plusHours(16L)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The event is emitted only after a new preset has been selected.
                vm.events.tryEmit(Event(Signal))
            }
        }
    }

    /** The toggle's checked change (source 21): the new state goes back into the bound item. */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: View, checked: Boolean) {
        // With no item bound, the change is dropped.
        item?.isChecked = checked
    }
}
