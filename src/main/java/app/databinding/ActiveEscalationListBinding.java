/*
 * Binds an escalation list screen to a view model and an item listener: the view model's isLoading
 * LiveData feeds the included loading-state binding, and a tap on the action button sends
 * ListenerAction.INSTANCE to the item's onAction. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * touches only the views they affect. Bit 1 is the observed loading LiveData, 2 the item, 4 the
 * view model and 8 the first full pass. Lifecycle owner, invalidation, pending checks and
 * execution are all passed on to the included loading binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import actions.ActiveEscalationListener;
import actions.ListenerAction;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;



import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListVM;

import callback.ClickHandler;
import callback.ClickListener;

@SuppressWarnings("this-escape")
public final class ActiveEscalationListBinding extends EscalationListBinding implements ClickHandler {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ClickListener clickListener;
    public final ProgressBinding loadingState;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 8
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    public ActiveEscalationListBinding(View view) {
        // The layout has six bound slots, 0 to 5, which the private constructor reads back by
        // index.
        this(view, mapBindings(null, view, 6, includedLayouts, viewsWithIds));
    }

    private ActiveEscalationListBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[1], (RecyclerView) objArr[5]);
        MaterialToolbar materialToolbar = (MaterialToolbar) objArr[4];
        this.actionButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[2]).setTag(null);
        this.loadingState = (ProgressBinding) objArr[3];
        ViewDataBinding viewDataBinding = this.loadingState;
        if (viewDataBinding != null) {
            // Registering the included binding as a child ties it to this binding's rebind cycle.
            setContainedBinding(viewDataBinding);
        }

        setRootTag(view);
        // Clicks on the action button come back to onClick on this binding.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the isLoading LiveData registered in executeBindings; only a whole-value
        // change (field id 0) marks bit 1.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 5 sets the item and id 129 the view model; returning false for any other id tells the
        // caller the variable is not handled here.
        if (5 == i) {

            setItem((ActiveEscalationListener) obj);
            return true;
        } else if (129 != i) {
            return false;
        } else {

            setViewModel((ActiveEscalationListVM) obj);
            return true;
        }
    }

    @Override
    public final void setItem(ActiveEscalationListener activeEscalationListener) {
        this.item = activeEscalationListener;
        synchronized (this) {
            // Bit 2 is outside both masks executeBindings tests (13 and 8), so a new item updates
            // no view; the item is read only when the button is clicked.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setViewModel(ActiveEscalationListVM activeEscalationListVM) {
        this.viewModel = activeEscalationListVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        ActiveEscalationListener activeEscalationListener = this.item;
        // With no item set, a click does nothing.
        if (activeEscalationListener != null) {
            activeEscalationListener.onAction.invoke(ListenerAction.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActiveEscalationListVM activeEscalationListVM2 = this.viewModel;
        LiveData<Boolean> liveData = null;
        // 13 is 1 + 4 + 8: the loading value changed, the view model was replaced, or this is the
        // first pass. Re-registering id 0 to the current isLoading stops observing the previous
        // view model's LiveData; with no view model, null is registered and loading passes on as
        // null.
        if ((j & 13) != 0) {
            if (activeEscalationListVM2 != null) {
                liveData = activeEscalationListVM2.isLoading;
            }
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? liveData.getValue() : null;
        } else {
            bool = null;
        }
        // Bit 8 is set only by invalidateAll, so the click listener is attached on the first pass
        // and again after each full invalidation.
        if ((j & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((j & 13) != 0) {
            this.loadingState.setLoading(bool);
        }

        // Runs the included binding on every pass so its own pending changes are applied too.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // view_loading is included under slot 2, the FrameLayout, and its binding fills slot 3.
        includedLayouts2.setIncludes(2, new String[]{"view_loading"}, new int[]{3}, new int[]{R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These two view ids map to slot 4, the toolbar, and slot 5, the list.
        sparseIntArray.put(2131363223, 4);
        sparseIntArray.put(2131362387, 5);
    }
}
