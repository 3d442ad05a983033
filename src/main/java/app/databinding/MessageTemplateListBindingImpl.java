/*
 * Binds a view model to a collapsing-toolbar screen with a tab strip and pager, and drives two
 * included layouts: a loading view fed from the view model's loading StateFlow and a search input
 * fed from its SearchModel. Setters and observer callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bits 0x1, 0x2 and 0x4 come from observed objects, 0x8 from a
 * new view model and 0x10 from invalidateAll(). The lifecycle owner and invalidation are passed
 * down to both included bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.SearchModel;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;

public final class MessageTemplateListBindingImpl extends MessageTemplateListBinding {
    /**
     * The argument 8 is the number of binding slots. The static block sets two include groups: the
     * root (index 0) gets view_loading in slot 3, and the collapsing toolbar (index 1) gets
     * view_search in slot 2.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    /**
     * Maps the appbar, tab layout, toolbar and pager ids to slots 4 to 7, so mapBindings places
     * those views by id rather than by tag.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    /**
     * The included loading layout from slot 3; its pending bindings run from this binding's
     * executeBindings.
     */
    public final ProgressBinding loadingView;

    public MessageTemplateListBindingImpl(final View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, which the private
        // constructor unpacks by fixed index.
        this(root, ViewDataBinding.mapBindings(null, root, 8, MessageTemplateListBindingImpl.includes, MessageTemplateListBindingImpl.viewIdMap));
    }

    private MessageTemplateListBindingImpl(final View root, final Object[] mapBindings) {
        super(null, root, (AppBarLayout) mapBindings[4], (CollapsingToolbarLayout) mapBindings[1], (TabLayout) mapBindings[5], (ViewPager2) mapBindings[7], (MaterialToolbar) mapBindings[6], (TextInputBinding3) mapBindings[2]);
        // Clears the tags that mapBindings matched on, before setRootTag stores this binding on
        // the root.
        this.collapsingToolbar.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.loadingView = (ProgressBinding) mapBindings[3];
        // setContainedBinding registers each include as a child, so its rebinds are driven from
        // this parent instead of being scheduled on their own.
        if (this.loadingView != null) {
            setContainedBinding(loadingView);
        }
        final ViewDataBinding searchBinding = this.contentBinding;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        this.setRootTag(root);
        // Runs last because it reaches into both included bindings. It also replaces the all-ones
        // initial flags with 0x10, which forces a full first bind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if either included binding has work
        // of its own, so a caller waiting on this binding also waits for the includes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 alone is enough because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        this.contentBinding.invalidateAll();
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 129 is known here; for any other id the method returns false, so the
        // caller can tell the variable was not taken.
        if (129 == variableId) {
            this.setViewModel((MessageTemplateListActivityVM) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setViewModel(final MessageTemplateListActivityVM viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both the loading flow and the search model from
            // the new view model; a null view model pushes null into both includes.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    /**
     * Called when an object registered under a local field id changes: 0 is the loading StateFlow
     * (bit 0x1), 1 the SearchModel (0x2) and 2 the search include (0x4). Only fieldId 0, a change
     * of the whole object, sets a bit; any other fieldId returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final TextInputBinding3 searchBinding = (TextInputBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        b = true;
                    }
                }
                return b;
            }
            final SearchModel searchModel = (SearchModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    b = true;
                }
            }
            return b;
        }
        final StateFlow loadingFlow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // Flow registrations made through updateStateFlowRegistration collect only while a
        // lifecycle owner is set, so both includes receive the same owner.
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
        this.loadingView.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a bit set while this pass runs
            // triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MessageTemplateListActivityVM viewModel = super.mViewModel;
        SearchModel pager = null;
        Boolean value = null;
        // Example: after the constructor the flags are 0x10, which passes all three masks, so both
        // values are read and both includes are set. A SearchModel change alone gives 0x2: 0x1B
        // passes, 0x19 fails so value stays null, and 0x1A passes.
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            // 0x19 is the loading flow bit, the view model bit and the invalidateAll() bit; a new view model
            // (0x8) alone re-reads isLoadingFlow.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow isLoadingFlow;
                if (viewModel != null) {
                    isLoadingFlow = viewModel.isLoadingFlow();
                }
                else {
                    isLoadingFlow = null;
                }
                // Moves the registration in slot 0 to the current flow, or drops it when the flow
                // is null, so later emissions come back through onFieldChange with local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoadingFlow);
                if (isLoadingFlow != null) {
                    value = (Boolean) ((StateFlow) isLoadingFlow).getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                if (viewModel != null) {
                    pager = viewModel.getSearchModel();
                }
                // Registering slot 1 on the SearchModel, or clearing it when the model is null,
                // lets that model's property changes set bit 0x2.
                this.updateRegistration(1, pager);
            }
        }
        else {
            pager = null;
        }
        // This test repeats the 0x19 mask, so the null left in value when that block was skipped
        // never reaches the loading view.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.loadingView.setLoading(value);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.contentBinding.setInputModel(pager);
        }
        // The included bindings are run on every pass, whichever bits were set (executeBindingsOn: asking
        // them for their pending bindings would hand back to this binding, which is executing).
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.loadingView);
    }


    static {
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{R.layout.view_loading});
        includes.setIncludes(1, new String[]{"view_search"}, new int[]{2}, new int[]{R.layout.view_search});
        viewIdMap = new SparseIntArray();
        MessageTemplateListBindingImpl.viewIdMap.put(R.id.appbar, 4);
        MessageTemplateListBindingImpl.viewIdMap.put(R.id.layout, 5);
        MessageTemplateListBindingImpl.viewIdMap.put(R.id.toolbar, 6);
        MessageTemplateListBindingImpl.viewIdMap.put(R.id.viewPager, 7);
    }
}
