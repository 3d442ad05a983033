/*
 * Binds a department escalation screen. The view model's loading LiveData switches the action
 * button's loading look through DrawableAdapters.bindLoading and also drives the included progress
 * binding. A button click calls startEscalation on the view model. Setters and observer callbacks
 * mark bits in dirtyFlags: 1 for the view model object, 2 for the loading LiveData, 4 for the
 * included progress binding and 8 for the first full pass. executeBindings consumes these bits
 * under the lock. The included progress binding follows this one for lifecycle owner,
 * invalidation, pending checks and execution.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DrawableAdapters;


import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;

import callback.ClickHandler;
import callback.ClickListener;

@SuppressWarnings("this-escape")
public final class DepartmentEscalationBinding2 extends DepartmentEscalationBinding implements ClickHandler {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final ClickListener clickListener;

    public long dirtyFlags = -1L;

    public DepartmentEscalationBinding2(View view) {
        // Four bound slots, 0 to 3.
        this(view, mapBindings(null, view, 4, includedLayouts, viewsWithIds));
    }

    private DepartmentEscalationBinding2(View view, Object[] objArr) {
        // Slot 2 holds the included progress binding and slot 3 the list mapped by id below.
        super(null, view, (MaterialButton) objArr[1], (RecyclerView) objArr[3], (ProgressBinding) objArr[2]);

        actionButton.setTag(null);

        ((CoordinatorLayout) objArr[0]).setTag(null);

        ViewDataBinding viewDataBinding = this.progressInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        setRootTag(view);

        // Button clicks come back to onClick on this binding.
        clickListener = new ClickListener(1, 0, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        LiveData liveData;
        ProgressBinding progressBinding;

        switch (i) {
            case 0:
                // Id 0 is the view model registered in setViewModel; for every id, only a
                // whole-object change (field id 0) sets a bit.
                DepartmentEscalationVM departmentEscalationVM = (DepartmentEscalationVM) obj;
                if (i2 != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                // Bit 4 is not in the 11 or 8 masks executeBindings tests, so on its own it
                // changes no view here and only makes hasPendingBindings report true.
                progressBinding = (ProgressBinding) obj;
                if (i2 != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 37, the view model, is handled here.
        if (37 != i) {
            return false;
        }

        setViewModel((DepartmentEscalationVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(DepartmentEscalationVM departmentEscalationVM) {

        // Observing the new view model as id 0 replaces any earlier registration.
        updateRegistration(0, departmentEscalationVM);

        this.viewModel = departmentEscalationVM;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(37);

        requestRebind();

    }

    @Override
    public final void onClick(int i) {
        DepartmentEscalationVM departmentEscalationVM = this.viewModel;
        // With no view model bound, a click does nothing.
        if (departmentEscalationVM != null) {
            departmentEscalationVM.startEscalation();
        }
    }

    @Override
    public final void executeBindings() {
        long j;

        boolean z = false;
        Boolean bool;
        LiveData liveData;

        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        DepartmentEscalationVM departmentEscalationVM = this.viewModel;
        // 11 is 1 + 2 + 8: the view model changed, its loading value changed, or this is the first
        // pass.
        long j2 = j & 11;
        if (j2 != 0) {
            if (departmentEscalationVM != null) {
                liveData = departmentEscalationVM.getLoading();
            } else {
                liveData = null;
            }

            // Re-registering id 1 to the current LiveData stops observing the previous view
            // model's loading value.
            updateLiveDataRegistration(1, liveData);
            bool = liveData != null ? (Boolean) liveData.getValue() : null;
            // safeUnbox turns null into false, so with no view model or no value yet the button
            // shows as not loading, while the progress binding receives the null itself.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            bool = null;
        }
        if ((j & 8) != 0) {
            // Bit 8 comes only from invalidateAll, so the listener is attached on the first pass
            // and after each full invalidation.
            actionButton.setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            DrawableAdapters.bindLoading(actionButton, z);
            progressInclude.setLoading(bool);
        }
        executeBindingsOn(progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // view_loading is included under the root, slot 0, and its binding takes slot 2.
        includedLayouts2.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // This view id maps to slot 3, the list.
        sparseIntArray.put(2131362906, 3);
    }
}
