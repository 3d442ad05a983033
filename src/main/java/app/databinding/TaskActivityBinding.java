/*
 * Binds a task screen's app bar and its toolbar, content and loading includes to a TaskVM, a tab
 * index and a TaskMode. Setters OR bits into mDirtyFlags; the view model is registered under local
 * id 0 and its loading flow under local id 3. executeBindings() hands the mode, tab index and view
 * model to appBarActions and the loading value to the loading include, and on the 0x40 pass gives
 * appBarViewModel a navigation icon and a title. Each include is invalidated, executed, checked
 * for pending work and given the lifecycle owner together with this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.melvedor.drarolio.ui.tasks.TaskMode;
import com.melvedor.drarolio.ui.tasks.TaskVM;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class TaskActivityBinding extends app.databinding.AppBarBinding {
    public static final IncludedLayouts sIncludes;
    static {
        final IncludedLayouts includes = new IncludedLayouts(5);
            // View 0, the root, holds activity_task_content in slot 3 and view_loading in slot 4;
            // view 1, the AppBarLayout, holds toolbar_primary in slot 2.
            includes.setIncludes(0, new String[] {"activity_task_content", "view_loading"}, new int[] {3, 4}, new int[] { 2131558460, 2131558846});
            includes.setIncludes(1, new String[] {"toolbar_primary"}, new int[] {2}, new int[] {2131558781});
        sIncludes = includes;
    }

    /**
     * Bits: 0x1 view model, 0x2 toolbar include, 0x4 detail include, 0x8 loading, 0x10 tab index,
     * 0x20 mode, 0x40 set only by invalidateAll(). The field starts with all bits set until the constructor's
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public TaskActivityBinding(View root) {
        // No lookup table by id is passed; the five slots are the root, the app bar and the three
        // includes.
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, null));
    }

    private TaskActivityBinding(View root, Object[] bindings) {
        // Slot 1 is the app bar, slot 3 the TaskDetailBinding include and slot 2 the
        // ToolbarPrimaryBinding include.
        super(null, root, (AppBarLayout) bindings[1],
                            (app.databinding.TaskDetailBinding) bindings[3],
                            (app.databinding.ToolbarPrimaryBinding) bindings[2]
        );
        super.appBar.setTag( null);
        // Registers the include as contained, so a rebind that it requests runs through this
        // binding.
        if (super.appBarActions != null) {
            super.setContainedBinding(appBarActions);
        }
        final CoordinatorLayout mboundView0 = (CoordinatorLayout)bindings[0];
        mboundView0.setTag( null);
        mLoadingBinding = (app.databinding.ProgressBinding)bindings[4];
        if (mLoadingBinding != null) {
            setContainedBinding(mLoadingBinding);
        }
        if (this.appBarViewModel != null) {
            setContainedBinding(appBarViewModel);
        }
        setRootTag( root);
        // Runs last, because invalidateAll() calls invalidateAll() on every include and they must be assigned first.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In every handler only field id 0, the whole object, sets a bit; any other field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModel((TaskVM) object, fieldId);
            case 1 :
                return onFieldChangeInclude2((app.databinding.ToolbarPrimaryBinding) object, fieldId);
            case 2 :
                return onFieldChangeInclude3((app.databinding.TaskDetailBinding) object, fieldId);
            case 3 :
                // Local id 3 is the same id passed with viewModel.loading to Y.r_2.a in executeBindings(). A
                // change there sets 0x8.
                return onFieldChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModel(TaskVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeInclude2(app.databinding.ToolbarPrimaryBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeInclude3(app.databinding.TaskDetailBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeLoading(StateFlow Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the three includes gets the same owner as this binding.
        this.appBarViewModel.setLifecycleOwner(lifecycleOwner);
        this.appBarActions.setLifecycleOwner(lifecycleOwner);
        mLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean __androidxDatabindingVariableSet = true;
        if (129 == variableId) {
            setViewModel((TaskVM) variable);
        }
        else if (117 == variableId) {
            // A null tab index is passed on unchanged to setPosition().
            setTabIndex((java.lang.Integer) variable);
        }
        else if (118 == variableId) {
            setMode((TaskMode) variable);
        }
        else {
            __androidxDatabindingVariableSet = false;
        }
            return __androidxDatabindingVariableSet;
    }

    @Override
    public final void setTabIndex(Integer TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public final void setMode(TaskMode Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(TaskVM ViewModel) {
        // Registered under local id 0, so a whole-object change of the view model sets 0x1 through
        // onFieldChangeViewModel().
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under one lock, so a change during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskVM viewModel = this.viewModel;
        java.lang.Integer tabIndex = this.tabIndex;
        TaskMode mode = this.mode;
        java.lang.Boolean viewModelLoading = null;

        // 0x49 is 0x1, 0x8 or 0x40. With no view model or no flow, viewModelLoading stays null and
        // null goes to setLoading().
        if ((dirtyFlags & 0x49L) != 0) {
                StateFlow loading = (((viewModel) != (null)) ? (viewModel.getLoading()) : (null));
            ViewDataBindingKtx.updateStateFlowRegistration( this, 3, loading);
                    if(loading != null) {
                            // read viewModel.loading.value
                            viewModelLoading = (java.lang.Boolean) ((StateFlow) loading).getValue();
                    }
        }

        // Each mask pairs one bit with 0x40. For example, setMode sets 0x20, and 0x60 reapplies
        // the mode; invalidateAll() pushes all three values.
        if ((dirtyFlags & 0x60L) != 0) {
            this.appBarActions.setTaskMode(mode);
        }
        // For example, after setTabIndex() alone dirtyFlags is 0x10: only setPosition() runs among
        // the masks, since 0x10 & 0x49 is zero, and the includes then rebind below.
        if ((dirtyFlags & 0x50L) != 0) {
            this.appBarActions.setPosition(tabIndex);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 covers a new or changed view model, or invalidateAll().
            this.appBarActions.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mLoadingBinding.setLoading(viewModelLoading);
        }
        // The navigation icon and title are set only on the 0x40 pass, that is, after invalidateAll().
        if ((dirtyFlags & 0x40L) != 0) {
            // The drawable and the string are looked up by resource id from the root's context on
            // each 0x40 pass.
            this.appBarViewModel.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
            this.appBarViewModel.setTitle(getRoot().getResources().getString(2132018665));
        }
        // The includes' bindings run on every pass, dirty or not.
        executeBindingsOn(this.appBarViewModel);
        executeBindingsOn(this.appBarActions);
        executeBindingsOn(this.mLoadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts as pending here.
        if(this.appBarViewModel.hasPendingBindings()) {
                return true;
        }
        if(this.appBarActions.hasPendingBindings()) {
                return true;
        }
        if(this.mLoadingBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 drops other bits, then each include gets its own invalidateAll().
            mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so all of them fully rebind on the next pass.
        appBarViewModel.invalidateAll();
        appBarActions.invalidateAll();
        this.mLoadingBinding.invalidateAll();
        super.requestRebind();
    }
    public final app.databinding.ProgressBinding mLoadingBinding;
}
