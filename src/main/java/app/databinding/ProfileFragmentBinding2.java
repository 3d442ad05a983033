/*
 * Binds the profile screen's root layout, an included toolbar and an included loading view to a
 * ProfileVM. The view model's refreshing StateFlow is observed as local field 0, and its Boolean
 * value is pushed into the loading view; changes from the toolbar arrive as local field 1. The
 * toolbar's navigation icon is set only on a full invalidation. Each pass ends by executing both
 * included bindings. setLifecycleOwner(), hasPendingBindings() and invalidateAll() forward to
 * them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.profile.ProfileVM;

import app.util.ConversionsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for the profile screen: a toolbar, a page container and a loading view driven by the
 * view model's refreshing state.
 */
public final class ProfileFragmentBinding2 extends ProfileBindingBase2 {
    /**
     * Two includes inside the root at slot 0: the toolbar at slot 1 and the loading view at slot
     * 2; slot 3 is the page container found by view id.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    // The mask consisting of binding identifiers for observable fields.
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class, since the base constructor only receives the toolbar.
     */
    public final ProgressBinding loadingView;

    static {
        includedLayouts.setIncludes(0,
            new String[] {"toolbar_primary", "view_loading"},
            new int[] {1, 2},
            new int[] {2131558781, 2131558846});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362758, 3);
    }

    public ProfileFragmentBinding2(View root) {
        // Four slots, matching the include and id tables above.
        this(root, ViewDataBinding.mapBindings(null, root, 4, includedLayouts, viewsWithIds));
    }

    private ProfileFragmentBinding2(View root, Object[] bindings) {
        super(null, root, (ToolbarPrimaryBinding) bindings[1]);
        final FragmentContainerView pageFragment = (FragmentContainerView) bindings[3];
        final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        this.loadingView = (ProgressBinding) bindings[2];
        if (this.loadingView != null) {
            // Each included binding is registered with this one as its container.
            setContainedBinding(loadingView);
        }
        ViewDataBinding header = this.toolbarLayout;
        if (header != null) {
            setContainedBinding(header);
        }
        setRootTag(root);
        // Runs last, after both child bindings are assigned, because invalidateAll() calls invalidateAll() on each of
        // them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((StateFlow) observable, fieldId);
            case 1 :
                return onChangeHeader((ToolbarPrimaryBinding) observable, fieldId);
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children take the same owner as this binding.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 129 is accepted.
        if (129 == variableId) {
            setViewModel((ProfileVM) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(ProfileVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in the refreshing mask 0xd, so a new view model re-registers its flow and
            // refreshes the loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ProfileVM viewModel = mViewModel;
        // 0xd covers a new refreshing value (0x1), a new view model (0x4) and a full invalidation
        // (0x8).
        long refreshingDirtyFlags = dirtyFlags & 0xdL;
        // Stays null when there is no view model or no flow, and that null is passed to
        // setLoading().
        Boolean viewModelRefreshingGetValue = null;

        if (refreshingDirtyFlags != 0L) {
            StateFlow viewModelRefreshing;
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
            } else {
                viewModelRefreshing = null;
            }
            // Local field id 0 must match case 0 in B, which casts the observable to
            // StateFlow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRefreshing);

            // Reads the current value once per pass; later emissions reported with field id 0 set
            // 0x1 through onChangeViewModelRefreshing() and lead to another pass.
            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.value
                viewModelRefreshingGetValue = (Boolean) ((StateFlow) viewModelRefreshing).getValue();
            }
        }
        if (refreshingDirtyFlags != 0L) {
            this.loadingView.setLoading(viewModelRefreshingGetValue);
        }
        // Only invalidateAll() sets 0x8, so the icon is loaded once per full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.toolbarLayout.setNavigationIcon(ConversionsKt.getToolbarIcon(getRoot().getContext(), 2131231157));
        }
        // Runs every pass, so toolbar changes (bit 0x2, in no mask here) are applied by the
        // toolbar binding itself.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts, since this binding's pass executes both.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which is in the refreshing mask and is the only bit that
            // sets the icon.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated before the rebind request, so they redraw fully when
        // executed.
        toolbarLayout.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelRefreshing(StateFlow ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarPrimaryBinding Header, int fieldId) {
        // Only a whole-binding change (field 0) of the toolbar is recorded.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
