/*
 * Binds the on-call screen to an OnCallFragmentVM. Three StateFlows from the view model (sites for
 * UI, loading, and sites) drive the visibility of a container, a spinner, a RecyclerView and two
 * included panels. Two more included bindings, a header and a toolbar, only get fixed values and
 * forwarded lifecycle calls. Each flow and each included binding owns one local field id, and
 * onFieldChange turns a change on id n into dirty bit 1 << n; the view model uses bit 128 and
 * invalidateAll uses bit 256. executeBindings takes a snapshot of the bits, reads only the flows
 * its masks call for, derives loading bits 512 to 4096, then pushes values and runs every included
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.mapping.ViewBindingAdapters;
import app.models.roster.Site;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;

public final class OnCallFragmentBinding extends OnCallBinding {
    /**
     * Eight binding slots: the root at slot 0 includes three layouts at slots 4, 6 and 7, and the
     * view at slot 2 includes one more at slot 5.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Bits 1, 4 and 64 follow the three flows; 2, 8, 16 and 32 follow the included bindings; 128
     * is the view model and 256 a full rebind. Bits 512/1024 and 2048/4096 are set inside
     * executeBindings from the loading value.
     */
    public long mDirtyFlags;
    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_banner_time_zone", "view_loading", "view_empty"}, new int[]{4, 6, 7}, new int[]{2131558795, 2131558846, 2131558822});
        includedLayouts2.setIncludes(2, new String[]{"view_empty"}, new int[]{5}, new int[]{2131558822});
    }

    private static Object[] bindingsOf(View view) {
        // Passes no binding component and no id map, so only tagged views and includes fill the
        // eight slots.
        return ViewDataBinding.mapBindings(null, view, 8, includedLayouts, null);
    }

    public OnCallFragmentBinding(View view) {
        this(view, bindingsOf(view));
    }

    private OnCallFragmentBinding(View view, Object[] bindings) {
        // Slot order: 1 is the spinner, 2 the container, 3 the list, 4 the header, 5 and 7 the two
        // SubtitleBinding panels, and 6 the toolbar. Slot 0 is the root ConstraintLayout, which
        // keeps no field of its own.
        super(null, view, (CardTextBinding2) bindings[4], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (PowerSpinnerView) bindings[1], (SubtitleBinding) bindings[5], (SubtitleBinding) bindings[7], (ProgressBinding) bindings[6]);
        // This marks every bit dirty, but invalidateAll() below replaces it with 256 alone.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            // Each included binding is linked to this parent, so its rebind requests go through
            // this binding.
            setContainedBinding(viewDataBinding);
        }
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.spinner.setTag(null);
        ViewDataBinding viewDataBinding2 = this.leftPanel;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.toolbar;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.rightPanel;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 6 are the three flows registered in executeBindings, and ids 1, 3, 4
        // and 5 are the included bindings. Any other id returns false. Example: a new loading
        // value arrives as id 2 and sets bit 4.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                if (!onChangeRefreshedSites((StateFlow) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (!onChangeHeader((CardTextBinding2) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (!onChangeSitesLoadingFlow((StateFlow) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (!onChangeLeftPanel((SubtitleBinding) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (!onChangeRightPanel((SubtitleBinding) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (!onChangeToolbar((ProgressBinding) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (!onChangeSites((StateFlow) object, fieldId)) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each helper accepts only fieldId 0 and records the bit for its own local id. Any other
     * fieldId reports no change and leaves the flags alone.
     */
    private boolean onChangeRefreshedSites(StateFlow observableValue, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeader(CardTextBinding2 cardTextBinding2, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSitesLoadingFlow(StateFlow observableValue, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLeftPanel(SubtitleBinding subtitleBinding, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRightPanel(SubtitleBinding subtitleBinding, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeToolbar(ProgressBinding progressBinding, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSites(StateFlow observableValue, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner, so all of them share this screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.leftPanel.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.rightPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is handled, the same id that setViewModel announces.
        if (129 != variableId) {
            return false;
        }
        setViewModel((OnCallFragmentVM) variable);
        return true;
    }

    @Override
    public final void setViewModel(OnCallFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in every mask in executeBindings, so a new view model re-registers all
            // three flows on the next pass.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during the
            // pass survive for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnCallFragmentVM onCallFragmentVM2 = this.viewModel;
        List list = null;
        StateFlow refreshedSites = null;
        Site site;
        List departments;
        boolean z3;
        boolean z2;
        StateFlow sites;
        boolean z;
        // Mask 453 covers bits 1, 4, 64, 128 and 256. A change only in the included bindings (bits
        // 2, 8, 16, 32) skips all reads and goes straight to the executeBindingsOn calls.
        if ((453 & j) != 0) {
            // Mask 385 (bits 1, 128, 256) re-reads the sites-for-UI flow. z3 ends true only when
            // the site has a non-null, empty department list, and false for a null flow, site or
            // list.
            if ((j & 385) != 0) {
                if (onCallFragmentVM2 != null) {
                    refreshedSites = onCallFragmentVM2.getSitesForUI();
                } else {
                    refreshedSites = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshedSites);
                site = refreshedSites != null ? (Site) ((StateFlow) refreshedSites).getValue() : null;
                if (site != null) {
                    departments = site.getDepartments();
                } else {
                    departments = null;
                }
                z3 = departments != null ? departments.isEmpty() : false;
            } else {
                refreshedSites = null;
                site = null;
                departments = null;
                z3 = false;
            }
            StateFlow sitesLoadingFlow;
            if (onCallFragmentVM2 != null) {
                // The loading flow is read on every pass that enters this branch, because the
                // visibility of both panels depends on it.
                sitesLoadingFlow = onCallFragmentVM2.isLoading();
            } else {
                sitesLoadingFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sitesLoadingFlow);
            // A null view model, flow or value unboxes to false, so it is treated as not loading.
            boolean safeUnbox = ViewDataBinding.safeUnbox(sitesLoadingFlow != null ? (Boolean) ((StateFlow) sitesLoadingFlow).getValue() : null);
            z2 = !safeUnbox;
            // Bits 512 and 1024 carry the loading result for the left panel under mask 389 (bits
            // 1, 4, 128, 256). Bit 1024 means not loading and sends the code back to read the
            // departments below.
            if ((j & 389) != 0) {
                if (safeUnbox) {
                    j |= 512;
                } else {
                    j |= 1024;
                }
            }
            // The same is done for the right panel under mask 452 (bits 4, 64, 128, 256): 2048
            // means loading and 4096 not loading.
            if ((j & 452) != 0) {
                if (safeUnbox) {
                    j |= 2048;
                } else {
                    j |= 4096;
                }
            }
            // Mask 448 (bits 64, 128, 256) re-reads the sites flow; z is true only for a non-null,
            // empty list.
            if ((j & 448) != 0) {
                if (onCallFragmentVM2 != null) {
                    sites = onCallFragmentVM2.getSites();
                } else {
                    sites = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sites);
                if (sites != null) {
                    list = (List) ((StateFlow) sites).getValue();
                }
                if (list != null) {
                    z = list.isEmpty();
                } else {
                    z = false;
                }
            } else {
                sites = null;
                z = false;
                list = null;
            }
        } else {
            list = null;
            site = null;
            departments = null;
            sites = null;
            z3 = false;
            z2 = false;
            z = false;
        }
        boolean z9 = false;
        // Values only needed while not loading are read again when their dependent flags were set above
        if ((j & 1024) != 0) {
            if (onCallFragmentVM2 != null) {
                refreshedSites = onCallFragmentVM2.getSitesForUI();
            }
            // Registering slot 0 here again keeps the flow observed even when the 385 branch did
            // not run.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshedSites);
            if (refreshedSites != null) {
                site = (Site) ((StateFlow) refreshedSites).getValue();
            }
            if (site != null) {
                departments = site.getDepartments();
            }
            if (departments != null) {
                z3 = departments.isEmpty();
            }
        }
        // The same is done for the sites list when bit 4096 was set: with flags 4 and loading
        // false, z is computed here even though mask 448 missed.
        if ((j & 4096) != 0) {
            if (onCallFragmentVM2 != null) {
                sites = onCallFragmentVM2.getSites();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sites);
            if (sites != null) {
                list = (List) ((StateFlow) sites).getValue();
            }
            if (list != null) {
                z = list.isEmpty();
            }
        }
        long j3 = j & 389;
        // The left panel is shown only when not loading and the departments are empty; while
        // loading, z10 stays false. Example: loading false and departments empty give z2 true and
        // z3 true, so z10 is true.
        boolean z10 = j3 != 0 && z2 ? z3 : false;
        long j4 = 452 & j;
        // The right panel is shown only when not loading and the sites list is empty.
        if (j4 != 0 && z2) {
            z9 = z;
        }
        if ((448 & j) != 0) {
            // The container and spinner get the sites-empty flag only when bit 64, 128 or 256
            // changed. A loading change alone leaves them as they were, even though z was
            // computed.
            ViewBindingAdapters.setGone(this.container, z);
            ViewBindingAdapters.setGone(this.spinner, z);
        }
        if ((j & 385) != 0) {
            // The list gets the departments-empty flag.
            ViewBindingAdapters.setGone(this.list, z3);
        }
        if (j3 != 0) {
            this.leftPanel.setVisible(z10);
        }
        // Bit 256 is set only by invalidateAll(), so these fixed titles and the false loading state are
        // applied only on a full rebind.
        if ((j & 256) != 0) {
            this.leftPanel.setSubtitle(getRoot().getResources().getString(2132017710));
            this.leftPanel.setTitle(getRoot().getResources().getString(2132017711));
            this.rightPanel.setSubtitle(getRoot().getResources().getString(2132017714));
            this.rightPanel.setTitle(getRoot().getResources().getString(2132017715));
            Boolean bl = Boolean.FALSE;
            this.toolbar.setLoading(bl);
        }
        if (j4 != 0) {
            this.rightPanel.setVisible(z9);
        }
        // The included bindings run last, after their values were set above, so they bind those
        // values in this same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.leftPanel);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.rightPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending work for the whole screen.
        if (this.header.hasPendingBindings() || this.leftPanel.hasPendingBindings() || this.toolbar.hasPendingBindings() || this.rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 256, which lies in every mask in executeBindings, then
            // invalidates the four included bindings as well.
            this.mDirtyFlags = 256;
        }
        this.header.invalidateAll();
        this.leftPanel.invalidateAll();
        this.toolbar.invalidateAll();
        this.rightPanel.invalidateAll();
        requestRebind();
    }
}
