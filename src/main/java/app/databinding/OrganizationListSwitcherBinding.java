/*
 * Binds the organization switcher: a list shown or hidden by whether the organizations StateFlow
 * is empty, an included empty-state binding, and an included loading binding fed from a LiveData.
 * The view model is registered as local id 1. Its loading LiveData and organizations flow are
 * registered again under ids 0 and 3 whenever executeBindings() touches them. Both includes are
 * contained children: they receive the lifecycle owner, invalidation and pending checks, and they
 * are executed at the end of each pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.chat.mapping.ViewBindingAdapters;

import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM;

import java.util.List;


/**
 * Dirty bits: 1 is the loading LiveData, 2 the view model, 4 the included item binding, 8 the
 * organizations state and 16 a full rebind set by invalidateAll().
 */
public final class OrganizationListSwitcherBinding extends OrganizationSwitcherBinding {
    /**
     * Four slots: root FrameLayout 0, RecyclerView 1, the empty-state include 2 and the loading
     * include 3. The static block fills in the two includes.
     */
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags;
    public final ProgressBinding loadingBinding;

    /**
     * Field 0 is a whole-value change and sets bit 1. Other fields are ignored.
     */
    private boolean onChangeViewModelIsLoading(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(OrganizationListSwitcherVM organizationListSwitcherVM, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is in none of executeBindings()' masks. A change from the item binding only triggers a
     * pass that re-executes the includes.
     */
    private boolean onChangeItemBinding(BooleanTextBinding booleanTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelOrganizations(StateFlow stateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids are 0 loading, 1 view model, 2 item binding and 3 organizations, matching updateLiveDataRegistration(0,
        // …), updateRegistration(1, …) and ViewDataBindingKtx.updateStateFlowRegistration(this, 3, …).
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((LiveData) obj, i2);
            case 1:
                return onChangeViewModel((OrganizationListSwitcherVM) obj, i2);
            case 2:
                return onChangeItemBinding((BooleanTextBinding) obj, i2);
            case 3:
                return onChangeViewModelOrganizations((StateFlow) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 129 is the same id that setViewModel() notifies. Every other variable id is rejected.
        if (129 != i) {
            return false;
        }
        setViewModel((OrganizationListSwitcherVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(OrganizationListSwitcherVM organizationListSwitcherVM) {
        // Registered under local id 1 before being stored, so view-model notifications reach
        // onFieldChange case 1.
        updateRegistration(1, organizationListSwitcherVM);
        this.mViewModel = organizationListSwitcherVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrganizationListSwitcherVM organizationListSwitcherVM = this.mViewModel;
        boolean isEmpty = false;
        List list = null;
        Boolean loading = null;
        // 0x1b covers loading, view model, organizations and full rebind. 0x13 selects the loading
        // path and 0x1a the organizations path.
        if ((0x1bL & j) != 0) {
            if ((j & 0x13L) != 0) {
                LiveData loadingData;
                if (organizationListSwitcherVM != null) {
                    loadingData = organizationListSwitcherVM.isLoading();
                } else {
                    loadingData = null;
                }
                // The LiveData is re-registered under local id 0, so a replaced view model's
                // LiveData becomes the observed one.
                updateLiveDataRegistration(0, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((j & 0x1aL) != 0) {
                StateFlow organizations;
                if (organizationListSwitcherVM != null) {
                    organizations = organizationListSwitcherVM.getOrganizations();
                } else {
                    organizations = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, organizations);
                if (organizations != null) {
                    // A null list leaves isEmpty false. For example, a missing view model shows
                    // the list, while an emitted empty list gives isEmpty true.
                    list = (List) ((StateFlow) organizations).getValue();
                }
                if (list != null) {
                    isEmpty = list.isEmpty();
                }
            }
        }
        if ((j & 0x13L) != 0) {
            this.loadingBinding.setLoading(loading);
        }
        if ((j & 0x1aL) != 0) {
            // With isEmpty true, the RecyclerView is passed to setGone with true and the
            // empty-state include is set checked with the same value.
            ViewBindingAdapters.setGone(this.recyclerView, isEmpty);
            this.itemBinding.setChecked(isEmpty);
        }
        // Both includes run their own pending bindings after this binding's values are pushed into
        // them.
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so the parent is not reported idle while a child
        // is dirty.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Both includes are invalidated too, so a full rebind refreshes the whole tree.
        this.itemBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // view_empty_organization_list goes into slot 2 and view_loading into slot 3, both under
        // the root at slot 0.
        includedLayouts2.setIncludes(0, new String[]{"view_empty_organization_list", "view_loading"}, new int[]{2, 3}, new int[]{2131558825, 2131558846});
    }

    public OrganizationListSwitcherBinding(View view) {
        // No sViewsWithIds table is passed. Every slot comes from tags or includes.
        this(view, ViewDataBinding.mapBindings(null, view, 4, includedLayouts, null));
    }

    private OrganizationListSwitcherBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (BooleanTextBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ProgressBinding progressBinding = (ProgressBinding) bindings[3];
        this.loadingBinding = progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.recyclerView.setTag(null);
        ViewDataBinding viewDataBinding = this.itemBinding;
        // The item binding comes from the base class field filled by super(), and is registered as
        // a contained child like the loading include.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }
}
