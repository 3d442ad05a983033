/*
 * Binds the main screen: the coordinator, app bar, bottom navigation, three banners and an
 * included titled toolbar, whose title follows the view model's organization. Setting a
 * MainViewModel marks the binding dirty. executeBindings then reads the organization StateFlow and
 * observes both the flow and the Organization it holds. It titles the toolbar with the
 * organization's name, or with a string resource when the name is empty. Changes reported through
 * onFieldChange set dirty bits that bring the title back into the next pass. Every read and write
 * of the dirty field happens inside a block synchronized on this.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvedor.drarolio.organizations.models.Organization;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.ui.MainViewModelNamesKt;
import com.melvedor.drarolio.ui.widget.HCBannerView;

public final class MainActivityBinding extends MainActivityBinding3 {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits are 0x1 for the organization flow, 0x2 for the toolbar binding, 0x4 for the
     * Organization object, 0x8 for the view model and 0x10 for full invalidation.
     */
    public long dirty;

    static {
        // The view in slot 1, the app bar, contains the include toolbar_main. Its binding fills
        // slot 2 and is passed on as navBinding.
        INCLUDES.setIncludes(1, new String[]{"toolbar_main"}, new int[]{2}, new int[]{2131558780});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362132, 3);
        VIEW_IDS.put(2131362131, 4);
        VIEW_IDS.put(2131362133, 5);
        VIEW_IDS.put(2131362754, 6);
        VIEW_IDS.put(2131362036, 7);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, MainActivityBinding.INCLUDES, MainActivityBinding.VIEW_IDS));
    }

    // The count 8 is one above the largest index read, bindings[7], the bottom
    // navigation view.
    // Three HCBannerView arguments are passed in the order 4, 3, 5. They share a
    // type, so a swapped index still compiles and binds the wrong banner.
    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[7], (HCBannerView) bindings[4], (HCBannerView) bindings[3], (HCBannerView) bindings[5], (CoordinatorLayout) bindings[0], (TitledToolbarBinding) bindings[2]);
        this.dirty = -1L;
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        ViewDataBinding toolbar = this.navBinding;
        // Links the included toolbar to this binding as a child. This step is skipped when the
        // include was not found in the inflated layout.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
                               BottomNavigationView bottomNavigationView, HCBannerView primaryBanner, HCBannerView secondaryBanner, HCBannerView tertiaryBanner, CoordinatorLayout coordinatorLayout, TitledToolbarBinding navBinding) {
        super(bindingComponent,
                root,
                appBarLayout,
                bottomNavigationView,
                primaryBanner,
                secondaryBanner,
                tertiaryBanner,
                coordinatorLayout,
                navBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewOwner) {
        super.setLifecycleOwner(viewOwner);
        // navBinding is dereferenced here without a check, so the toolbar include must be present.
        this.navBinding.setLifecycleOwner(viewOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flag rather than ORing it. Because 0x10 lies inside the 0x1d mask
            // in executeBindings, the next pass recomputes the title.
            this.dirty = 0x10L;
        }
        this.navBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0) {
                return true;
            }
        }
        if (this.navBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object update, int localDataVariableIndex) {
        // Local indexes match the registrations made in executeBindings: 0 is the organization
        // StateFlow and 2 is the Organization object. Each handler sets its bit only for fieldId
        // 0, and a false return means no rebind is requested.
        switch (localFieldIndex) {
            case 0:
                return onChangeOrganizationState((StateFlow) update, localDataVariableIndex);
            case 1:
                return onChangeNavBinding((TitledToolbarBinding) update, localDataVariableIndex);
            case 2:
                return onChangeOrganization((Organization) update, localDataVariableIndex);
        }
        return false;
    }

    private boolean onChangeOrganizationState(StateFlow organizationState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNavBinding(TitledToolbarBinding navBindingVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOrganization(Organization organizationVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet;
        // Only variable id 129 is accepted, and it goes to setViewModel; any other id returns
        // false.
        if (129 == localFieldId) {
            setViewModel((MainViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is inside the 0x1d mask, so a new view model gets its flow registered and the
            // title recomputed.
            this.dirty |= 0x8L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change reported during
            // this pass sets fresh bits for the next one.
            dirtyFlags = this.dirty;
            this.dirty = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        // 0x1d covers every bit except 0x2, so a change in the toolbar binding alone leaves the
        // title untouched.
        long titleFlags = dirtyFlags & 0x1dL;
        boolean hasOrganizationName = false;
        String title = null;
        String organizationName;
        if (titleFlags != 0L) {
            StateFlow organizationState;
            if (viewModel != null) {
                organizationState = MainViewModelNamesKt.getOrganizationStateFlow(viewModel);
            } else {
                organizationState = null;
            }
            // Registers the flow at local index 0, replacing any earlier flow there. A null flow
            // only drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, organizationState);
            Organization organization;
            if (organizationState != null) {
                organization = (Organization) ((StateFlow) organizationState).getValue();
            } else {
                organization = null;
            }
            // Observes the Organization itself at index 2, so a change inside it sets bit 0x4 and
            // the name is read again.
            updateRegistration(2, organization);
            if (organization != null) {
                organizationName = organization.getName();
            } else {
                organizationName = null;
            }
            boolean empty = TextUtils.isEmpty(organizationName);
            hasOrganizationName = !empty;
            if (titleFlags != 0L) {
                // Bits 0x40 (name present) and 0x20 (empty or null) go only into the local copy,
                // and the 0x1d mask below drops them.
                dirtyFlags |= !empty ? 64L : 32L;
            }
        } else {
            organizationName = null;
        }
        long titleUpdateFlags = dirtyFlags & 0x1dL;
        // For example, an organization named "North" gives that title. A name of "" or null makes
        // TextUtils.isEmpty true, so the resource string is used instead.
        if (titleUpdateFlags != 0L) {
            // Without an organization name the toolbar falls back to a string resource
            title = hasOrganizationName ? organizationName : getRoot().getResources().getString(2132018682);
        }
        if (titleUpdateFlags != 0L) {
            this.navBinding.setTitle(title);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not the title changed.
        executeBindingsOn(this.navBinding);
    }
}
