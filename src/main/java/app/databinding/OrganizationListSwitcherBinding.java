package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.state.FlowField;
import app.databinding.state.StateObservable;
import app.chat.mapping.ViewBindingAdapters;

import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM;

import java.util.List;

import kotlinx.coroutines.flow.l_2;

/**
 * Dirty bits: 1 is the loading LiveData, 2 the view model, 4 the included item binding, 8 the
 * organizations state and 16 a full rebind set by y().
 */
public final class OrganizationListSwitcherBinding extends OrganizationSwitcherBinding {
    public static final b1.k_2 includedLayouts;
    public long dirtyFlags;
    public final ProgressBinding loadingBinding;

    /**
     * Each handler sets its bit only for fieldId 0. Other ids are reported as unchanged.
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

    private boolean onChangeItemBinding(BooleanTextBinding booleanTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelOrganizations(StateObservable stateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean B(int i, int i2, Object obj) {
        // Local ids are 0 loading, 1 view model, 2 item binding and 3 organizations, matching J(0,
        // …), K(1, …) and Y.r_2.a(this, 3, …).
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((LiveData) obj, i2);
            case 1:
                return onChangeViewModel((OrganizationListSwitcherVM) obj, i2);
            case 2:
                return onChangeItemBinding((BooleanTextBinding) obj, i2);
            case 3:
                return onChangeViewModelOrganizations((StateObservable) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void G(LifecycleOwner lifecycleOwner) {
        super.G(lifecycleOwner);
        this.itemBinding.G(lifecycleOwner);
        this.loadingBinding.G(lifecycleOwner);
    }

    @Override
    public final boolean I(int i, Object obj) {
        // Only variable 129, the id that setViewModel announces, is accepted.
        if (129 != i) {
            return false;
        }
        setViewModel((OrganizationListSwitcherVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(OrganizationListSwitcherVM organizationListSwitcherVM) {
        K(1, organizationListSwitcherVM);
        this.viewModel = organizationListSwitcherVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        D();
    }

    @Override
    public final void r() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrganizationListSwitcherVM organizationListSwitcherVM = this.viewModel;
        boolean isEmpty = false;
        List list = null;
        Boolean loading = null;
        // 0x1b is 16|8|2|1. A lone item-binding change (bit 4) skips all of this.
        if ((0x1bL & j) != 0) {
            // 0x13 is 16|2|1, so a new organizations value alone does not reread loading.
            if ((j & 0x13L) != 0) {
                LiveData loadingData;
                if (organizationListSwitcherVM != null) {
                    loadingData = organizationListSwitcherVM.isLoading;
                } else {
                    loadingData = null;
                }
                J(0, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // 0x1a is 16|8|2, so the list is reread only for an organizations change, a view model
            // change or a full rebind.
            if ((j & 0x1aL) != 0) {
                FlowField organizations;
                if (organizationListSwitcherVM != null) {
                    organizations = organizationListSwitcherVM.organizations;
                } else {
                    organizations = null;
                }
                Y.r_2.a(this, 3, organizations);
                if (organizations != null) {
                    list = (List) ((l_2) organizations.state).getValue();
                }
                // A null list (no view model, no field, or a null state) leaves isEmpty false. An
                // empty list sets it true.
                if (list != null) {
                    isEmpty = list.isEmpty();
                }
            }
        }
        if ((j & 0x13L) != 0) {
            this.loadingBinding.setLoading(loading);
        }
        if ((j & 0x1aL) != 0) {
            // The same isEmpty flag drives both the recycler's visibility and the item binding's
            // checked state.
            ViewBindingAdapters.setVisible(this.recyclerView, isEmpty);
            this.itemBinding.setChecked(isEmpty);
        }
        // Both included bindings are called on every pass, whatever the bits.
        this.itemBinding.s();
        this.loadingBinding.s();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (this.itemBinding.w()) {
            return true;
        }
        if (this.loadingBinding.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.itemBinding.y();
        this.loadingBinding.y();
        D();
    }

    static {
        b1.k_2 includedLayouts2 = new b1.k_2(4);
        includedLayouts = includedLayouts2;
        // The two included layouts fill slots 2 and 3, matching the BooleanTextBinding and
        // ProgressBinding casts in the constructor.
        includedLayouts2.F(0, new String[]{"view_empty_organization_list", "view_loading"}, new int[]{2, 3}, new int[]{2131558825, 2131558846});
    }

    public OrganizationListSwitcherBinding(View view) {
        // There are four slots: 0 the root FrameLayout, 1 the RecyclerView, 2 the item binding and
        // 3 the loading binding. No extra view ids are passed.
        Object[] bindings = Y.q_2.A(view, 4, includedLayouts, null);
        super(null, view, (RecyclerView) bindings[1], (BooleanTextBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ProgressBinding progressBinding = (ProgressBinding) bindings[3];
        this.loadingBinding = progressBinding;
        if (progressBinding != null) {
            progressBinding.r = this;
        }
        this.recyclerView.setTag(null);
        Y.q_2 viewDataBinding = this.itemBinding;
        if (viewDataBinding != null) {
            viewDataBinding.r = this;
        }
        H(view);
        y();
    }
}
