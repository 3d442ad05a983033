/*
 * Binds the pending-invite layout: the view model's `state` `LiveData` decides whether an included
 * loading view shows. `executeBindings` registers that `LiveData` in slot 0, so each new value
 * returns through `onFieldChange`, sets a dirty bit and triggers another pass. The loading include
 * is parented, invalidated, given the lifecycle owner and executed along with this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel;

import app.util.holder.UiState;

public final class PendingInviteFragmentBinding extends PendingInviteBaseBinding {

    /**
     * Four slots; the root in slot 0 includes the loading layout, whose binding goes into slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final ProgressBinding loadingBinding;

    static {
        sIncludes.setIncludes(0,
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {R.layout.view_loading});
        // The toolbar and a second view located by id fill slots 2 and 3; slot 3 is cast to
        // `RecyclerView` below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131362845, 3);
    }

    public PendingInviteFragmentBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private PendingInviteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the recycler view and slot 2 the toolbar, matching the superclass
        // parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (MaterialToolbar) bindings[2]
            );
        // `setContainedBinding` makes this binding the parent of the loading include when it was
        // found.
        this.loadingBinding = (ProgressBinding) bindings[1];
        if (this.loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the view model's `state` `LiveData`; a new value arrives as field 0 and sets
        // bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the loading include runs under the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 129 (the view model) is handled; other ids return false.
        if (129 == variableId) {
            setViewModel((PendingInviteViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PendingInviteViewModel ViewModel) {
        // Bit 0x2 makes the next pass fetch `state` from the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PendingInviteViewModel viewModel = this.viewModel;
        // 0x7 means a new state value, a new view model, or first bind.
        long changedFlags = dirtyFlags & 0x7L;
        boolean loading = false;
        if (changedFlags != 0L) {
            UiState viewModelStateValue = null;
            LiveData viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.state;
            } else {
                viewModelState = null;
            }
            // Re-registers slot 0 on the current `LiveData`, or clears it when there is none;
            // changes only arrive while a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (UiState) viewModelState.getValue();
            }
            // `loading` stays false when the view model, its `LiveData` or the current state is
            // null, so the loader is hidden until a state says otherwise.
            if (viewModelStateValue != null) {
                loading = viewModelStateValue.loading;
            }
        }
        if (changedFlags != 0L) {
            this.loadingBinding.setLoading(loading);
        }
        // Run on every pass so the `setLoading` above is applied in this pass.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The first-bind bit 0x4 is inside the 0x7 mask, so the next pass reads the state
            // again.
            dirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }
}
