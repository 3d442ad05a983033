/*
 * Keeps a task list screen in step with its view model and two flags. executeBindings() shows or
 * hides the add button, passes values to the included empty-list and loading bindings, and toggles
 * the list's visibility. setIsEmpty(), setIsLoading(), setViewModel() and the three StateFlows
 * registered in slots 0 to 2 each OR a bit into mDirtyFlags. A pass takes and clears the flags
 * under the lock, redoes only the parts whose masks match, and then runs both included bindings.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import kotlinx.coroutines.flow.StateFlow

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.tasks.TaskListVM

/**
 * Dirty bits: 0x1 selectionEnabledState, 0x2 selectionEnabledFlow, 0x4 isTaskListEmpty, 0x8
 * isLoading, 0x10 view model, 0x20 isEmpty, 0x40 first pass. executeBindings() adds 0x100 while loading and 0x80
 * otherwise.
 */
class TaskListBinding2 private constructor(root: View, bindings: Array<Any?>) :
    TaskListBinding(null, root, bindings[2] as FloatingActionButton?, bindings[1] as RecyclerView?) {
    // state
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val emptyTaskListBinding: ToggleLabelBinding
    @JvmField
    val loadingBinding: ProgressBinding

    constructor(root: View) : this(
        root,
        mapBindings(root)
    )

    init {
        this.addButton.tag = null
        val tmp: FrameLayout = bindings[0] as FrameLayout
        tmp.tag = null
        // Both included bindings are assigned before invalidateAll() below, which invalidates them
        // too.
        emptyTaskListBinding = bindings[3] as ToggleLabelBinding
        setContainedBinding(emptyTaskListBinding)
        loadingBinding = bindings[4] as ProgressBinding
        val containing = this.loadingBinding
        setContainedBinding(containing)
        this.taskList.tag = null
        setRootTag(root)
        // Overwrites the -1 start value with 0x40. That bit is in every input mask of
        // executeBindings(), so the first pass reads every value.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        emptyTaskListBinding.invalidateAll()
        loadingBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if its own flags are non-zero or either included binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(mDirtyFlags != 0L) return true
        }
        if(emptyTaskListBinding.hasPendingBindings()) return true
        if(loadingBinding.hasPendingBindings()) return true
        return false
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        emptyTaskListBinding.setLifecycleOwner(owner)
        loadingBinding.setLifecycleOwner(owner)
    }

    /**
     * Ids 40, 129 and 16 are the ones the setters pass to notifyPropertyChanged(); only an unknown
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        if(40 == variableId) {
            this.setIsLoading((variable as Boolean?))
        }
        else if(129 == variableId) {
            this.setViewModel((variable as TaskListVM?))
        }
        else
        if(16 == variableId) {
            this.setIsEmpty((variable as Boolean?))
        }
        else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag: Boolean = when (localFieldId) {
            // Slots 0 to 2 must match the Y.r_2.a calls in executeBindings(). Slot 0 is the view model's
            // selectionEnabledState.
            0 -> onChangeIsEmptyState((`object` as StateFlow<*>?), fieldId)
            1 -> onChangeVmSelectionEnabledFlow((`object` as StateFlow<*>?), fieldId)
            2 -> onChangeVmIsTaskListEmpty((`object` as StateFlow<*>?), fieldId)
            else -> false
        }
        return flag
    }

    /**
     * Each of these three handlers reacts only to fieldId 0 and sets its own bit: 0x1, 0x2 and 0x4
     * in turn.
     */
    private fun onChangeIsEmptyState(StateObservable: StateFlow<*>?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmSelectionEnabledFlow(StateObservable: StateFlow<*>?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmIsTaskListEmpty(StateObservable: StateFlow<*>?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var hideAddButton = false
        val isLoadingR: Boolean
        var vmSelectionEnabledFlowJsonValue: Boolean
        var vmSelectionEnabledFlowValue: Boolean?
        var vmIsTaskListEmptyJsonValue: Boolean?
        val vmTastyEmptyState: Boolean
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isLoading = this.isLoading
        val vm = this.viewModel
        val isEmptyState = this.isEmptyState
        // 0x59 matches the first pass, the view model, isLoading or selectionEnabledState. A null
        // isLoading unboxes to false, so it counts as not loading and adds 0x80.
        val loadingFlags = dirtyFlags and 0x59L
        if (loadingFlags != 0L) {
            isLoadingR = ViewDataBinding.safeUnbox(isLoading)
            if (loadingFlags != 0L) {
                if (isLoadingR) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
        }
        else {
            isLoadingR = false
        }
        // 0x56 covers the two view model flows. Each flow is re-registered in its slot, so
        // replacing the view model moves the observers to the new flows.
        if ((dirtyFlags and 0x56L) != 0L) {
            if ((dirtyFlags and 0x52L) != 0L) {
                val vmSelectionEnabledFlow = vm?.selectionEnabledFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSelectionEnabledFlow)
                vmSelectionEnabledFlowValue = vmSelectionEnabledFlow?.value
                vmSelectionEnabledFlowJsonValue = ViewDataBinding.safeUnbox(vmSelectionEnabledFlowValue)
            }
            else {
                vmSelectionEnabledFlowJsonValue = false
                vmSelectionEnabledFlowValue = null
            }
            if ((dirtyFlags and 0x54L) != 0L) {
                val vmIsTaskListEmpty = vm?.isTaskListEmpty
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsTaskListEmpty)
                vmIsTaskListEmptyJsonValue = vmIsTaskListEmpty?.value
            }
            else {
                vmIsTaskListEmptyJsonValue = null
            }
        }
        else {
            vmSelectionEnabledFlowJsonValue = false
            vmIsTaskListEmptyJsonValue = null
            vmSelectionEnabledFlowValue = null
        }
        val isEmptyFlags = dirtyFlags and 0x60L
        // only read when not loading
        if ((dirtyFlags and 0x80L) != 0L) {
            // Read and re-registered only on a pass where the loading mask matched and isLoading
            // was not true; otherwise the state counts as false.
            val vmSelectionEnabledState = vm?.selectionEnabledState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelectionEnabledState)
            vmTastyEmptyState = ViewDataBinding.safeUnbox(vmSelectionEnabledState?.value)
        }
        else {
            vmTastyEmptyState = false
        }
        val addButtonFlags = dirtyFlags and 0x59L
        if (addButtonFlags != 0L) {
            // Loading always hides the button; otherwise selectionEnabledState decides. For
            // example, isLoading true adds 0x100, skips the state read and hides the button. With
            // isLoading false, a true state also hides it, and a false or null state shows it.
            hideAddButton = if (isLoadingR) true else vmTastyEmptyState
        }

        if (addButtonFlags != 0L) {
            val fab = this.addButton
            if (hideAddButton) {
                fab.hide()
            } else {
                fab.show()
            }
        }
        if (isEmptyFlags != 0L) {
            // Only the isEmpty variable (0x20) or the first pass updates the empty label's
            // visibility.
            this.emptyTaskListBinding.setIsVisible(isEmptyState)
        }
        // selectionEnabledFlow drives the empty label's enabled state.
        if ((dirtyFlags and 0x52L) != 0L) {
            this.emptyTaskListBinding.setIsEnabled(vmSelectionEnabledFlowValue)
        }
        if ((dirtyFlags and 0x54L) != 0L) {
            // The isTaskListEmpty value goes unchanged to the loading binding. The list stays
            // visible unless that value is true, and a null value unboxes to false, so the list
            // shows.
            this.loadingBinding.setLoading(vmIsTaskListEmptyJsonValue)
            BindingAdapters.setVisibleBoolean(this.taskList, !ViewDataBinding.safeUnbox(vmIsTaskListEmptyJsonValue))
        }
        // The included bindings run after their inputs are set here, so they see this pass's
        // values.
        executeBindingsOn(emptyTaskListBinding)
        executeBindingsOn(loadingBinding)
    }

    /**
     * Each setter stores the value, sets its bit, notifies under its variable id and asks for a
     * rebind; none of them registers the value for observation.
     */
    override fun setIsEmpty(isEmpty: Boolean?) {
        this.isEmptyState = isEmpty
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setIsLoading(isLoading: Boolean?) {
        this.isLoading = isLoading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    override fun setViewModel(ViewModel: TaskListVM?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    companion object {
        /**
         * Five slots: the root at 0, the list and the button at 1 and 2, and the two layouts
         * included under the root at 3 and 4. No views are mapped by id.
         */
        private val includedLayouts: IncludedLayouts = IncludedLayouts(5)
        init {
            includedLayouts.setIncludes(0, arrayOf<String>("view_empty_task_list", "view_loading"), intArrayOf(3, 4), intArrayOf(R.layout.view_empty_task_list, R.layout.view_loading))
        }
        @JvmStatic
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(null, root, 5, includedLayouts, null)
        }
    }
}
