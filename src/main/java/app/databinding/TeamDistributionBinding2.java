/*
 * Binds a team distribution list screen: an included toolbar, an included loading view, a list and
 * a button. The toolbar title is a string resource formatted with the search text, and the loading
 * view follows the busy state in the view model's LiveData. setSearchText and setViewModel record
 * dirty bits, and the LiveData is registered as local field 1 so its updates come back through
 * onFieldChange. executeBindings reads only the inputs whose bits are set, pushes the values into
 * the two includes, then flushes both on every pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM;
import states.TeamDistributionState;

public final class TeamDistributionBinding2 extends TeamDistributionBinding {

    /**
     * mapBindings fills a 6-slot array. Slot 0, the root, includes one layout into slot 3, and
     * slot 1, the app bar, includes one into slot 2. viewIds place two more views in slots 4 and
     * 5, which go to the super constructor as the list and the button.
     */
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"view_loading"}, new int[] {3}, new int[] {2131558846});
        includes.setIncludes(1, new String[] {"toolbar_primary"}, new int[] {2}, new int[] {2131558781});
        viewIds = new SparseIntArray();
        viewIds.put(2131363108, 4);
        viewIds.put(2131362051, 5);
    }

    public final ProgressBinding loadingLayout;
    /**
     * Bit 1 means the toolbar include changed, 2 the state LiveData changed, 4 the search text, 8
     * the view model and 16 a full invalidation. The mask starts with all bits set.
     */
    public long dirtyFlags = -1L;

    public TeamDistributionBinding2(final View root) {
        this(root, mapBindings(null, root, 6, includes, viewIds));
    }

    private TeamDistributionBinding2(View root, Object[] bindings) {
        super(
            null,
            root,
            (MaterialButton) bindings[5],
            (RecyclerView) bindings[4],
            (ToolbarPrimaryBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        loadingLayout = (ProgressBinding) bindings[3];
        if(loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        ((AppBarLayout) bindings[1]).setTag(null);
        final ViewDataBinding toolbarBinding = nestedBinding;
        if(toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the state LiveData registered in
        // executeBindings.
        switch(localFieldId) {
            case 0:
                return onChangeNestedBinding((ToolbarPrimaryBinding) object, fieldId);
            case 1:
                return onChangeViewModelStateLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNestedBinding(final ToolbarPrimaryBinding toolbarBinding, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateLiveData(final LiveData state, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        // The owner is forwarded to both includes, so they share this binding's lifecycle.
        super.setLifecycleOwner(owner);
        nestedBinding.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled = true;
        // Id 119 is the search text and 129 the view model; any other id returns false.
        if(119 == variableId) {
            setSearchText((String) value);
        } else {
            handled = false;
            if(129 != variableId) {
                return handled;
            }
            setViewModel((TeamDistributionListVM) value);
        }
        return true;
    }

    @Override
    public void setSearchText(final String searchText) {
        super.searchText = searchText;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(119);
        this.requestRebind();
    }

    @Override
    public void setViewModel(final TeamDistributionListVM viewModel) {
        super.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String searchText = super.searchText;
        TeamDistributionListVM viewModel = super.viewModel;
        TeamDistributionState state = null;

        String title;
        // Mask 20 means search text set (4) or full invalidation (16). For example,
        // setSearchText("ab") gives flags 4, so only the title is rebuilt; 4 & 26 and 4 & 16 are
        // both 0, so the state and the navigation icon are left alone.
        if((flags & 20L) != 0L) {
            // The search text is the only format argument and is passed even when null.
            title = getRoot().getResources().getString(2132018690, new Object[] {searchText});
        } else {
            title = null;
        }

        boolean loading = false;
        // Mask 26 means LiveData changed (2), view model set (8) or full invalidation (16).
        if((flags & 26L) != 0L) {
            LiveData uiState;
            if(viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }

            // Registering local field 1 again follows the LiveData of a new view model; a null
            // view model registers null.
            updateLiveDataRegistration(1, uiState);
            if(uiState != null) {
                state = (TeamDistributionState) uiState.getValue();
            }

            // A null LiveData value or a null view model leaves loading false.
            if(state != null) {
                loading = state.isBusy();
            }
        }

        if((flags & 26L) != 0L) {
            this.loadingLayout.setLoading(Boolean.valueOf(loading));
        }

        // The navigation icon never changes, so only a full invalidation sets it.
        if((flags & 16L) != 0L) {
            this.nestedBinding.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }

        if((flags & 20L) != 0L) {
            this.nestedBinding.setTitle(title);
        }

        // Both includes are flushed on every pass, after their inputs have been set.
        executeBindingsOn(this.nestedBinding);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts.
        return nestedBinding.hasPendingBindings() || loadingLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.nestedBinding.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }
}
