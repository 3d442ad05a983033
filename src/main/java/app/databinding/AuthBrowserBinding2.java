/*
 * Binds a layout made of a FrameLayout container, a WebView and one included progress binding to
 * an AuthViaEmbeddedBrowserVM, and feeds the view model's loading StateFlow into the included
 * binding. A change arrives through setViewModel, onFieldChange or invalidateAll; each ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and pushes values only where its mask matches. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, so the two stay in
 * step.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM;

public final class AuthBrowserBinding2 extends AuthBrowserBinding {
    /**
     * Describes the layouts pulled in by include tags: three binding slots in all, with one layout
     * included under the root and stored at slot 1.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps one plain view id to slot 2, which the constructor casts to the WebView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the loading flow changed, 2 the included binding changed, 4 the view
     * model was replaced, and 8 is the full rebind requested by invalidateAll.
     */
    public long mDirtyFlags;
    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_loading"}, new int[]{1}, new int[]{2131558846});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363455, 2);
    }

    public AuthBrowserBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the
        // FrameLayout, slot 1 the included ProgressBinding and slot 2 the WebView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, AuthBrowserBinding2.includedLayouts, AuthBrowserBinding2.sViewsWithIds));
    }

    private AuthBrowserBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ProgressBinding) bindings[1], (FrameLayout) bindings[0], (WebView) bindings[2]);
        // Marks everything dirty until invalidateAll below narrows the flags to bit 8.
        this.mDirtyFlags = -1L;
        ViewDataBinding progress = this.mIncludedLayout;
        if (progress != null) {
            // Links the included binding to this parent, so its rebind requests go through this
            // binding.
            setContainedBinding(progress);
        }
        // Clears the tag that mapBindings used to find the container.
        this.mContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public AuthBrowserBinding2(DataBindingComponent _bindingComponent, View _root, ProgressBinding progressBinding, FrameLayout frameLayout, WebView webView) {
        super(_bindingComponent, _root, progressBinding, frameLayout, webView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading StateFlow registered in executeBindings, and local field 1
        // is the included binding. Any other local id returns false without touching the flags.
        boolean z = true;
        if (localFieldId == 0) {
            if (!onChangeViewModelLoading((StateFlow) object, fieldId)) {
                z = false;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            if (!onChangeMIncludedLayout((ProgressBinding) object, fieldId)) {
                z = false;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Accepts only fieldId 0 and records it as bit 1. Any other fieldId reports no change.
     */
    private boolean onChangeViewModelLoading(StateFlow observableValue, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule for the included binding and records bit 2.
     */
    private boolean onChangeMIncludedLayout(ProgressBinding progressBinding, int mDirtyFlag) {
        if (mDirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so it shares this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is handled, the same id that setViewModel announces. Other ids
        // return false and leave the binding unchanged.
        if (129 != variableId) {
            return false;
        }
        setViewModel((AuthViaEmbeddedBrowserVM) variable);
        return true;
    }

    @Override
    public final void setViewModel(AuthViaEmbeddedBrowserVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass fetch and re-register the loading flow of the new view
            // model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        long j;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during the pass sets fresh bits for the next pass and is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthViaEmbeddedBrowserVM authViaEmbeddedBrowserVM = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8: the loading flow changed, the view model was replaced or a
        // full rebind was asked for. Bit 2 alone skips this block and only runs the included
        // binding. Example: after setViewModel the flags are 4, and 4 & 13 = 4, so the flow is
        // fetched again.
        if ((j & 13) != 0) {
            StateFlow loading = authViaEmbeddedBrowserVM != null ? authViaEmbeddedBrowserVM.getLoading() : null;
            // Moves the slot-0 observation to the current flow, or drops it when the view model or
            // the flow is null. Later emissions then come back through onFieldChange with local id
            // 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
            // The value is null when there is no view model or no flow, and that null is passed on
            // to the included binding unchanged.
            bool = loading != null ? (Boolean) ((StateFlow) loading).getValue() : null;
        } else {
            bool = null;
        }
        if ((j & 13) != 0) {
            this.mIncludedLayout.setLoading(bool);
        }
        // This call runs on every pass, whatever bits were set. executeBindingsOn runs the included
        // binding itself (executePendingBindings hands back to this executing parent, which asks
        // for a frame forever).
        executeBindingsOn(this.mIncludedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when either this binding or the included one has changes it has
            // not applied yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which the mask 13 in executeBindings accepts, then
            // cascades the invalidation into the included binding.
            this.mDirtyFlags = 8;
        }
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }
}
