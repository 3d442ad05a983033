/*
 * Binds the department calendar screen to a DepartmentCalendarVM and two plain flags. The VM's
 * scheduleFilter and isLoading StateFlows feed the filter label and the included loading layout.
 * filterEnabled makes the label clickable with an end drawable, and showActionButton controls the
 * action button. Each setter and each flow emission sets its own dirty bit, and executeBindings
 * updates only the views behind the set bits before running the two included bindings. The
 * lifecycle owner is passed on to both includes.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.chat.mapping.ViewBindingAdapters
import app.widgetadapters.ResourceUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import com.kizitonwose.calendarview.CalendarView

import kotlinx.coroutines.flow.StateFlow

class FragmentDepartmentCalendarBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    FragmentDepartmentCalendarBinding(
        null,
        view,
        bindings[9] as ImageButton?,
        bindings[8] as ImageButton?,
        bindings[1] as MaterialButton?,
        bindings[15] as MaterialButton?,
        bindings[11] as CalendarView?,
        bindings[13] as LinearLayout?,
        bindings[3] as FrameLayout?,
        bindings[4] as BannerTimeZoneBinding?,
        bindings[12] as RecyclerView?,
        bindings[7] as TextView?,
        bindings[2] as TextView?
    ) {
    /**
     * Bits: 1 scheduleFilter emission, 2 banner binding, 4 isLoading emission, 8 vm, 0x10
     * filterEnabled, 0x20 showActionButton, 0x40 full invalidation. 0x80 and 0x100 are set inside
     * executeBindings to record whether the filter is clickable.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Held here because, unlike the banner, the loading include is not passed to the base binding.
     */
    val loadingBinding: LoadingBinding

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, INCLUDES, VIEW_IDS))

    init {
        val barrier = bindings[10] as Barrier?
        val divider = bindings[14] as MaterialDivider?
        val layout = bindings[6] as LinearLayout?
        actionButton.setTag(null)
        loadingContainer.setTag(null)
        setContainedBinding(bannerTimeZone)
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingBinding = bindings[5] as LoadingBinding
        setContainedBinding(loadingBinding)
        textScheduleFilter.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val scheduleFilter = `object` as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                val banner = `object` as BannerTimeZoneBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                val isLoading = `object` as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        // Both includes observe with the same owner, so their own observations follow this
        // screen's lifecycle.
        bannerTimeZone.setLifecycleOwner(owner)
        loadingBinding.setLifecycleOwner(owner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            129 -> {
                setVm(variable as DepartmentCalendarVM?)
                true
            }
            46 -> {
                setFilterEnabled(variable as Boolean?)
                true
            }
            97 -> {
                setShowActionButton(variable as Boolean?)
                true
            }
            else -> false
        }
    }

    override fun setFilterEnabled(filterEnabled: Boolean?) {
        mFilterEnabled = filterEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(46)
        requestRebind()
    }

    override fun setShowActionButton(showActionButton: Boolean?) {
        mShowActionButton = showActionButton
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    override fun setVm(vm: DepartmentCalendarVM?) {
        // A new VM sets bit 8, which lies in the 0x49 and 0x4c masks, so the next pass
        // re-registers both flows from the new VM in place of the old ones.
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    override fun executeBindings() {
        var flags = 0L
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        val filterEnabled = mFilterEnabled
        val showActionButton = mShowActionButton
        val filterText: String?
        val loading: Boolean?
        if ((0x4dL and flags) != 0L) {
            if ((flags and 0x49L) != 0L) {
                val scheduleFilter = vm?.scheduleFilter
                // Registering at local id 0 makes later emissions of this flow reach onFieldChange
                // and set bit 1; with no VM the flow is null and the registration is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, scheduleFilter)
                val filter: ScheduleFilter? = scheduleFilter?.value
                // The filter's rawValue serves as a string resource id for the label.
                val textRes = ViewDataBinding.safeUnbox(filter?.rawValue)
                filterText = root.context.getString(textRes)
            } else {
                filterText = null
            }
            if ((flags and 0x4cL) != 0L) {
                val isLoading = vm?.isLoading
                // Same pattern at local id 2, so isLoading emissions set bit 4 and rebind only the
                // loading include.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isLoading)
                // loading stays null when there is no VM or no flow, and is passed on as it is.
                loading = isLoading?.value
            } else {
                loading = null
            }
        } else {
            loading = null
            filterText = null
        }
        val l1 = flags and 0x50L
        val clickable: Boolean
        val drawableEnd: Drawable?
        if (l1 != 0L) {
            // A null filterEnabled unboxes to false. Worked example: true gives a clickable,
            // focusable label with the end drawable and sets 0x100; false or null gives neither
            // and sets 0x80.
            clickable = ViewDataBinding.safeUnbox(filterEnabled)
            if (l1 != 0L) {
                flags = flags or if (clickable) 256L else 128L
            }
            drawableEnd = if (clickable) ResourceUtils.getDrawable(textScheduleFilter.context, 2131231227) else null
        } else {
            drawableEnd = null
            clickable = false
        }
        val l2 = 0x60L and flags
        // A null showActionButton counts as false, so the button stays hidden until it is set to
        // true.
        val showButton = if (l2 != 0L) ViewDataBinding.safeUnbox(showActionButton) else false
        if (l2 != 0L) {
            ViewBindingAdapters.setVisible(actionButton, showButton)
        }
        if ((0x4cL and flags) != 0L) {
            loadingBinding.setLoading(loading)
        }
        if ((flags and 0x50L) != 0L) {
            textScheduleFilter.isClickable = clickable
            textScheduleFilter.isFocusable = clickable
            val view = textScheduleFilter
            // Only the end slot gets a drawable; the start, top and bottom slots are cleared each
            // time this runs.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
        }
        if ((flags and 0x49L) != 0L) {
            TextViewBindingAdapter.setText(textScheduleFilter, filterText)
        }
        // The includes run after this binding so that they see values set in this pass, such as
        // the loading state.
        bannerTimeZone.executePendingBindings()
        loadingBinding.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (bannerTimeZone.hasPendingBindings()) {
            return true
        }
        if (loadingBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any other pending bits with 0x40, which every input mask tested in
            // executeBindings includes, and also invalidates both includes.
            mDirtyFlags = 64L
        }
        bannerTimeZone.invalidateAll()
        loadingBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(16)
        private val VIEW_IDS = SparseIntArray()

        init {
            // Slot 0 (the root) includes the banner layout into slot 4, slot 3 includes the
            // loading layout into slot 5, and the view ids below map the remaining views with ids
            // into slots 6 to 15.
            INCLUDES.setIncludes(0, arrayOf("view_banner_time_zone"), intArrayOf(4), intArrayOf(2131558795))
            INCLUDES.setIncludes(3, arrayOf("view_loading"), intArrayOf(5), intArrayOf(2131558846))
            VIEW_IDS.put(2131362597, 6)
            VIEW_IDS.put(2131363259, 7)
            VIEW_IDS.put(2131362063, 8)
            VIEW_IDS.put(2131362062, 9)
            VIEW_IDS.put(2131362019, 10)
            VIEW_IDS.put(2131362135, 11)
            VIEW_IDS.put(2131362968, 12)
            VIEW_IDS.put(2131362166, 13)
            VIEW_IDS.put(2131362281, 14)
            VIEW_IDS.put(2131362119, 15)
        }
    }
}
