/*
 * Binds one on-call department card: the department's name goes into a text view, and a tap on the
 * card reports the department to the view model. The two setters OR 0x1 (department) or 0x2 (view
 * model) into mDirtyFlags under the lock and request a rebind. executeBindings() then takes and
 * clears the bits, writing the name for 0x1 or 0x4 and attaching the click listener for 0x4 alone.
 * The view model is read only at click time, so 0x2 by itself changes no view.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import analytics.AnalyticsTracker
import android.view.View
import android.widget.TextView
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import departments.Department

/**
 * Passes zero observable fields to ViewDataBinding, so nothing is registered and onFieldChange
 * always returns false.
 */
class OnCallDepartmentBinding private constructor(root: View, bindings: Array<Any?>) : ViewDataBinding(null, root, 0), ClickHandler {

    var mOnCallFragmentVM: OnCallFragmentVM? = null
    var mDepartment: Department? = null
    val departmentName: TextView = bindings[1] as TextView
    /**
     * Bits: 0x1 department, 0x2 view model, 0x4 full rebind. All bits start set until init calls
     * invalidateAll().
     */
    var mDirtyFlags: Long = -1L
    val mBoundView0: MaterialCardView = bindings[0] as MaterialCardView
    val mCallback: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 2, null, null))

    init {
        mBoundView0.setTag(null)
        departmentName.setTag(null)
        setRootTag(root)
        mCallback = ClickListener(1, 0, this)
        invalidateAll()
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    fun setDepartment(Department: Department?) {
        this.mDepartment = Department
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(22)
        requestRebind()
    }
    fun setViewModel(ViewModel: OnCallFragmentVM?) {
        this.mOnCallFragmentVM = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }
    /**
     * 22 and 54 match the ids the setters notify; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (22 == variableId) {
            setDepartment(variable as Department?)
        }
        else if (54 == variableId) {
            setViewModel(variable as OnCallFragmentVM?)
        }
        else {
            variableSet = false
        }
                return variableSet
    }
    /**
     * Logs the click with the department id, then emits the department on retryEvents. Once a view
     * model is set, a department must be bound before a tap.
     */
    override fun onClick(sourceView: Int) {
        val localDepartment: Department? = mDepartment
        val localViewModel: OnCallFragmentVM? = mOnCallFragmentVM
        if ((localViewModel != null)) {
            // track the click, then publish the selected department
            val department = localDepartment!!.id
            val map = mapOf("department_id" to department)
            (localViewModel.analytics as AnalyticsTracker).track("Department clicked", map)
            localViewModel.retryEvents.emit(localDepartment)
        }
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Department: Department? = mDepartment
        // 0x5 means department change or full rebind. A null department sets the text to null.
        val nameFlags = dirtyFlags and 0x5L
        val department: String? = if (nameFlags != 0L && Department != null) Department.name else null
        if ((dirtyFlags and 0x4L) != 0L) {
            mBoundView0.setOnClickListener(this.mCallback)
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(departmentName, department)
        }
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
     * 0x4 lies in both masks tested in executeBindings(), so the listener and name are both refreshed.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
}
