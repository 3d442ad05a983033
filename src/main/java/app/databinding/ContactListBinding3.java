/*
 * Binds the choose-contact screen to a ChooseContactListVM. Its StateFlows for refreshing,
 * loading, search pending, empty results, search started and error state drive the visibility of
 * two lists, a loading view and two empty-state views, while enabled and title drive the floating
 * action button and toolbar. Setters and flow changes OR bits into mDirtyFlags and call
 * requestRebind. executeBindings takes and clears those bits under the lock, reads only the flows
 * whose bits are set, registers them so later emissions come back through onFieldChange, and
 * writes the results to views and included bindings. Lifecycle, invalidation, execution and
 * pending checks also reach the four included bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.chat.mapping.ViewBindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactListBinding3 extends ChooseContactListBinding {

    /**
     * Describes the includes for the 9 binding slots. The root (slot 0) includes two view_empty
     * layouts and a view_loading layout in slots 6, 7 and 8, and the app bar (slot 1) includes
     * toolbar_primary in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    static {
        sIncludes.setIncludes(0, new String[]{"view_empty", "view_empty", "view_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.view_empty, R.layout.view_empty, R.layout.view_loading});
        sIncludes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{5}, new int[]{R.layout.toolbar_primary});
    }

    /**
     * Field initializers run after the superclass constructor returns, so this -1 is set before
     * the constructor body runs; invalidateAll in that body then replaces it with 0x1000.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBinding loadingBinding;

    public ContactListBinding3(View root) {
        // The slot count 9 must match sIncludes, because the casts in the next constructor index
        // into the returned array.
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, null));
    }

    private ContactListBinding3(View root, Object[] bindings) {
        super(null, root, (ExtendedFloatingActionButton) bindings[4],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3],
                (ToolbarPrimaryBinding) bindings[5],
                (SubtitleBinding) bindings[7],
                (SubtitleBinding) bindings[6]);

        // Each mapped view's tag is cleared after mapping.
        fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Slot 8 is the view_loading include.
        this.loadingBinding = (ProgressBinding) bindings[8];
        if (this.loadingBinding != null) {
            // setContainedBinding links an included binding to this one. The toolbar and both
            // empty-state bindings are linked the same way below.
            setContainedBinding(loadingBinding);
        }
        ((AppBarLayout) bindings[1]).setTag(null);
        recyclerView.setTag(null);
        adapter.setTag(null);
        ViewDataBinding adapterBinding = toolbar;
        if (adapterBinding != null) {
            setContainedBinding(adapterBinding);
        }
        ViewDataBinding headerBinding = headerAdapter;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = footerAdapter;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // These two calls come after every field and contained binding is set, because
        // invalidateAll also invalidates the included bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a registration slot, and each case sets bit 1 shifted left by that slot,
        // from 0x1 for slot 0 to 0x100 for slot 8. Slots 0, 2, 3, 4, 5 and 8 are the StateFlows
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((StateFlow) object, fieldId);
            case 1:
                return onChangeTitle((SubtitleBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelSearchPending((StateFlow) object, fieldId);
            case 4:
                return onChangeViewModelSearchResultsEmpty((StateFlow) object, fieldId);
            case 5:
                return onChangeViewModelSearchInitiated((StateFlow) object, fieldId);
            case 6:
                return onChangeSubtitle((SubtitleBinding) object, fieldId);
            case 7:
                return onChangeAdapter((ToolbarPrimaryBinding) object, fieldId);
            case 8:
                return onChangeViewModelHasError((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRefreshing(StateFlow viewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id leaves the flags alone and returns
        // false, and the other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(SubtitleBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(StateFlow viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchPending(StateFlow viewModelSearchPending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchResultsEmpty(StateFlow viewModelSearchResultsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchInitiated(StateFlow viewModelSearchInitiated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(SubtitleBinding subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(ToolbarPrimaryBinding adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasError(StateFlow viewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footerAdapter.setLifecycleOwner(lifecycleOwner);
        headerAdapter.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised id is the one its setter passes to notifyPropertyChanged. Unknown ids
        // return false so the caller can tell the variable does not belong to this layout.
        if (129 == variableId) {
            setViewModel((ChooseContactListVM) variable);
        } else if (106 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            if (123 != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // 0x400 is read through the 0x1400 mask in executeBindings and only affects the
            // floating action button.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // 0x800 is read through the 0x1800 mask and only affects the toolbar title.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChooseContactListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every view-model mask in executeBindings, so a new view model makes
            // every flow be read and registered again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChooseContactListVM viewModel = this.viewModel;
        Boolean enabled = this.enabled;
        String title = this.title;
        boolean viewModelIsRefreshingValue;
        Boolean viewModelIsLoadingValue;
        Boolean viewModelSearchResultsEmptyValue;
        Boolean viewModelSearchInitiatedValue;
        boolean viewModelHasErrorValue;
        // 0x133d joins every view-model input: 0x1000 full invalidation, 0x200 new view model,
        // 0x100 error, and 0x20, 0x10, 0x8, 0x4 and 0x1 for the flows. When none of these is set,
        // the else branch gives every derived value its default.
        if ((0x133dL & dirtyFlags) != 0L) {
            // 0x1209 covers full invalidation, a new view model, the refreshing flow and the
            // search-pending flow, because both flows feed the first list's visibility.
            long refreshingDirty = dirtyFlags & 0x1209L;
            if (refreshingDirty != 0L) {
                StateFlow viewModelIsRefreshing;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                } else {
                    viewModelIsRefreshing = null;
                }
                // Registers the current flow in slot 0 so its later emissions reach
                // onChangeViewModelIsRefreshing.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsRefreshing);
                // safeUnbox turns a missing view model, a missing flow or a null value into false.
                viewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) ((StateFlow) viewModelIsRefreshing).getValue() : null);
                if (refreshingDirty != 0L) {
                    // Records refreshing as an extra bit in the local copy only, 0x10000 for true
                    // and 0x8000 for false, so later steps can branch on it.
                    if (viewModelIsRefreshingValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelIsRefreshingValue = false;
            }
            // 0x1204 means full invalidation, a new view model or the loading flow. The loading
            // value stays a nullable Boolean and is passed to the loading binding unchanged.
            if ((dirtyFlags & 0x1204L) != 0L) {
                StateFlow viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = (Boolean) ((StateFlow) viewModelIsLoading).getValue();
                } else {
                    viewModelIsLoadingValue = null;
                }
            } else {
                viewModelIsLoadingValue = null;
            }
            if ((dirtyFlags & 0x1210L) != 0L) {
                StateFlow viewModelSearchResultsEmpty;
                if (viewModel != null) {
                    // read viewModel.searchResultsEmpty
                    viewModelSearchResultsEmpty = viewModel.getSearchResultsEmpty();
                } else {
                    viewModelSearchResultsEmpty = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSearchResultsEmpty);
                if (viewModelSearchResultsEmpty != null) {
                    viewModelSearchResultsEmptyValue = (Boolean) ((StateFlow) viewModelSearchResultsEmpty).getValue();
                } else {
                    viewModelSearchResultsEmptyValue = null;
                }
            } else {
                viewModelSearchResultsEmptyValue = null;
            }
            if ((dirtyFlags & 0x1220L) != 0L) {
                StateFlow viewModelSearchInitiated;
                if (viewModel != null) {
                    // read viewModel.searchInitiated
                    viewModelSearchInitiated = viewModel.getSearchInitiated();
                } else {
                    viewModelSearchInitiated = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSearchInitiated);
                if (viewModelSearchInitiated != null) {
                    viewModelSearchInitiatedValue = (Boolean) ((StateFlow) viewModelSearchInitiated).getValue();
                } else {
                    viewModelSearchInitiatedValue = null;
                }
            } else {
                viewModelSearchInitiatedValue = null;
            }
            // 0x1308 covers full invalidation, a new view model, the error flow and the
            // search-pending flow, because the second list's visibility needs both flows.
            long hasErrorDirty = dirtyFlags & 0x1308L;
            if (hasErrorDirty != 0L) {
                StateFlow viewModelHasError;
                if (viewModel != null) {
                    // read viewModel.hasErrorFlow
                    viewModelHasError = viewModel.getHasErrorState();
                } else {
                    viewModelHasError = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelHasError);
                viewModelHasErrorValue = ViewDataBinding.safeUnbox(viewModelHasError != null ? (Boolean) ((StateFlow) viewModelHasError).getValue() : null);
                if (hasErrorDirty != 0L) {
                    // As with refreshing, the error value is kept as 0x4000 for true or 0x2000 for
                    // false.
                    dirtyFlags |= viewModelHasErrorValue ? 0x4000L : 0x2000L;
                }
            } else {
                viewModelHasErrorValue = false;
            }
        } else {
            viewModelIsLoadingValue = null;
            viewModelSearchResultsEmptyValue = null;
            viewModelIsRefreshingValue = false;
            viewModelHasErrorValue = false;
            viewModelSearchInitiatedValue = null;
        }
        long enabledFlags = dirtyFlags & 0x1400L;
        // 0x1400 means full invalidation or setEnabled, and a null enabled unboxes to false.
        boolean enabledValue = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        long titleFlags = dirtyFlags & 0x1800L;
        boolean viewModelSearchPendingValue;
        boolean recyclerViewVisible;
        // the search-pending state is only read when one of the two lists depends on it
        if ((dirtyFlags & 0x14000L) != 0L) {
            StateFlow viewModelSearchPending;
            if (viewModel != null) {
                // read viewModel.searchPending
                viewModelSearchPending = viewModel.getSearchPending();
            } else {
                viewModelSearchPending = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSearchPending);
            viewModelSearchPendingValue = ViewDataBinding.safeUnbox(viewModelSearchPending != null ? (Boolean) ((StateFlow) viewModelSearchPending).getValue() : null);
            // The first list is visible only when refreshing is true (bit 0x10000) and search
            // pending is false. For example, refreshing true with search pending false gives true,
            // while refreshing false leaves it false even if the error bit caused a read.
            if ((dirtyFlags & 0x10000L) != 0L) {
                recyclerViewVisible = !viewModelSearchPendingValue;
            } else {
                recyclerViewVisible = false;
            }
        } else {
            viewModelSearchPendingValue = false;
            recyclerViewVisible = false;
        }
        long hasErrorFlags = dirtyFlags & 0x1308L;
        // From here viewModelSearchPendingValue holds the second list's visibility. It keeps the
        // search-pending value only when a 0x1308 bit is set and the error value is true, and is
        // false otherwise.
        if (hasErrorFlags == 0L || !viewModelHasErrorValue) {
            viewModelSearchPendingValue = false;
        }
        long refreshingFlags = dirtyFlags & 0x1209L;
        // In the same way, the first list's visibility is forced false unless a 0x1209 bit is set
        // and refreshing is true.
        if (refreshingFlags == 0L || !viewModelIsRefreshingValue) {
            recyclerViewVisible = false;
        }
        if (enabledFlags != 0L) {
            ViewBindingAdapters.setViewEnabled(this.fab, enabledValue);
        }
        if ((dirtyFlags & 0x1204L) != 0L) {
            this.loadingBinding.setLoading(viewModelIsLoadingValue);
        }
        // Each view is written only when its own input bits are set, so a change such as a new
        // title leaves list visibility untouched.
        if (refreshingFlags != 0L) {
            ViewBindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
        }
        if (hasErrorFlags != 0L) {
            ViewBindingAdapters.setVisible(this.adapter, viewModelSearchPendingValue);
        }
        // The navigation icon and the four empty-state strings are constant, so they are set only
        // on full invalidation (0x1000).
        if ((0x1000L & dirtyFlags) != 0L) {
            this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_sharp));
            this.headerAdapter.setSubtitle(getRoot().getResources().getString(R.string.no_users_yet));
            this.headerAdapter.setTitle(getRoot().getResources().getString(R.string.no_expert_advisor_title));
            this.footerAdapter.setSubtitle(getRoot().getResources().getString(R.string.no_results_description));
            this.footerAdapter.setTitle(getRoot().getResources().getString(R.string.no_user_found_message));
        }
        if (titleFlags != 0L) {
            this.toolbar.setTitle(title);
        }
        if ((0x1210L & dirtyFlags) != 0L) {
            // The empty-results flow sets headerAdapter's visibility, and the search-started flow
            // sets footerAdapter's below.
            this.headerAdapter.setVisible(viewModelSearchResultsEmptyValue);
        }
        if ((dirtyFlags & 0x1220L) != 0L) {
            this.footerAdapter.setVisible(viewModelSearchInitiatedValue);
        }
        // The included bindings are flushed last so the values just set on them reach their views
        // in this same pass.
        this.toolbar.executePendingBindings();
        this.footerAdapter.executePendingBindings();
        this.headerAdapter.executePendingBindings();
        this.loadingBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any of the four included ones counts, so a caller
        // waiting for a settled layout also waits for the includes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.footerAdapter.hasPendingBindings()) {
            return true;
        }
        if (this.headerAdapter.hasPendingBindings()) {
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
                // 0x1000 alone is enough because the mask guarding each view write in
                // executeBindings contains it, so the next pass rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        this.toolbar.invalidateAll();
        this.footerAdapter.invalidateAll();
        this.headerAdapter.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

}
