/*
 * Binds a status-change screen to a ChangeStatusViewModel and six included layout bindings.
 * setViewModel and the observers on four of the model's LiveData values set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * LiveData whose bits are set, and pushes the values into visibility, enabled and text setters. It
 * then runs the children's bindings. invalidateAll sets the full-rebind bit and invalidates every
 * child, so the first pass after construction touches every bound view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;
import com.melvedor.drarolio.users.models.WorkStatus;

import adapters.DrawableAdapters;

public final class ChangeStatusBinding2 extends ChangeStatusBinding {
    /**
     * Maps include positions to child layouts: root position 0 holds slots 10 and 11, position 1
     * holds slot 6, and position 3 holds slots 7 to 9.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 19 of the 20-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed field, plus 1024 for a full rebind.
    public long mDirtyFlags;
    public final ConstraintLayout container;
    public final ProgressBinding loadingInclude;
    public final NestedScrollView scrollView;

    static {
        IncludedLayouts layoutIncludes = new IncludedLayouts(20);
        sIncludes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"view_loading", "view_resource_unavailable_retry"}, new int[]{10, 11}, new int[]{R.layout.view_loading, R.layout.view_resource_unavailable_retry});
        sIncludes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{6}, new int[]{R.layout.toolbar_primary});
        sIncludes.setIncludes(3, new String[]{"view_status_message", "view_unavailable_until", "view_alt_contact"}, new int[]{7, 8, 9}, new int[]{R.layout.view_status_message, R.layout.view_unavailable_until, R.layout.view_alt_contact});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 12);
        sViewsWithIds.put(2131363370, 13);
        sViewsWithIds.put(2131363069, 14);
        sViewsWithIds.put(R.id.empty_group, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.bottom_divider, 17);
        sViewsWithIds.put(R.id.top_divider, 18);
        sViewsWithIds.put(R.id.empty_title, 19);
    }

    /**
     * Routes a change from observed slot i to its flag setter, and each setter sets bit 2^i; for
     * example, slot 5 sets 32. Slots 0, 1, 7, 8 and 9 are the included bindings, slot 3 is the
     * view model, and slots 2, 4, 5 and 6 are the LiveData that executeBindings registers.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeHeader((SingleTextBaseBinding) obj, i2);
            case 1:
                return onChangeContent((ButtonStateBinding) obj, i2);
            case 2:
                return onChangeViewModelLoadFailed((LiveData) obj, i2);
            case 3:
                return onChangeViewModel((ChangeStatusViewModel) obj, i2);
            case 4:
                return onChangeViewModelWorkStatusData((LiveData) obj, i2);
            case 5:
                return onChangeViewModelStatusText((LiveData) obj, i2);
            case 6:
                return onChangeViewModelLoadingData((LiveData) obj, i2);
            case 7:
                return onChangeDivider((ChangeStatusBinding5) obj, i2);
            case 8:
                return onChangeActions((ToolbarPrimaryBinding) obj, i2);
            case 9:
                return onChangeFooter((ChangeStatusBinding3) obj, i2);
            default:
                return false;
        }
    }

    /**
     * mapBindings walks the inflated root once and fills a 20-slot array from the include table
     * and the id map, and the private constructor then unpacks that array.
     */
    public ChangeStatusBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order comes from the tables in the static block, so each cast must match the view
     * type found at that slot.
     */
    private ChangeStatusBinding2(View view, Object[] objArr) {
        super(null, view, (SingleTextBaseBinding) objArr[9], (ButtonStateBinding) objArr[11], (Group) objArr[5], (ChangeStatusBinding3) objArr[7], (RecyclerView) objArr[14], (ToolbarPrimaryBinding) objArr[6], (TextView) objArr[4], (ChangeStatusBinding5) objArr[8]);
        this.mDirtyFlags = -1L;
        View view2 = (View) objArr[18];
        View view3 = (View) objArr[17];
        View view4 = (View) objArr[15];
        Guideline guideline = (Guideline) objArr[12];
        TextView textView = (TextView) objArr[19];
        TextView textView2 = (TextView) objArr[16];
        TextView textView3 = (TextView) objArr[13];
        // Each included binding is attached to this one as its container, and each is checked for
        // null first.
        ViewDataBinding layoutBinding = this.header;
        if (layoutBinding != null) {
            setContainedBinding(layoutBinding);
        }
        ViewDataBinding layoutBinding2 = this.content;
        if (layoutBinding2 != null) {
            setContainedBinding(layoutBinding2);
        }
        // Clearing the tag removes the marker that mapBindings read to locate this view.
        this.emptyGroup.setTag((Object) null);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        ProgressBinding progressBinding = (ProgressBinding) objArr[10];
        this.loadingInclude = progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((AppBarLayout) objArr[1]).setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[2];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[3];
        this.container = constraintLayout;
        constraintLayout.setTag((Object) null);
        ViewDataBinding layoutBinding3 = this.footer;
        if (layoutBinding3 != null) {
            setContainedBinding(layoutBinding3);
        }
        ViewDataBinding layoutBinding4 = this.actions;
        if (layoutBinding4 != null) {
            setContainedBinding(layoutBinding4);
        }
        this.titleView.setTag((Object) null);
        ViewDataBinding layoutBinding5 = this.divider;
        if (layoutBinding5 != null) {
            setContainedBinding(layoutBinding5);
        }
        // setRootTag links the root view back to this binding. invalidateAll then replaces the -1
        // flag value with the full-rebind bit and queues the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each change handler returns false for any property id other than 0, the whole-object change.
     * Only whole-object notifications therefore mark the binding dirty.
     */
    private boolean onChangeHeader(SingleTextBaseBinding singleTextBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContent(ButtonStateBinding buttonStateBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoadFailed(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(ChangeStatusViewModel changeStatusViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelWorkStatusData(LiveData<WorkStatus> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelStatusText(LiveData<CharSequence> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingData(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeDivider(ChangeStatusBinding5 changeStatusBinding5, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeActions(ToolbarPrimaryBinding toolbarPrimaryBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeFooter(ChangeStatusBinding3 changeStatusBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Passes the lifecycle owner to every included binding, because LiveData observation in those
     * children also depends on it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.loadingInclude.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 129 is accepted, and it is taken as the view model. Any other id returns
     * false to tell the caller it was not handled.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (129 != i) {
            return false;
        }
        setViewModel((ChangeStatusViewModel) obj);
        return true;
    }

    /**
     * Registers the model at slot 3 so its own notifications reach onChangeViewModel. It then sets
     * bit 8, which is in every mask in executeBindings except the toolbar-only one, so all four
     * LiveData values are re-read.
     */
    @Override
    public final void setViewModel(ChangeStatusViewModel changeStatusViewModel) {
        updateRegistration(3, changeStatusViewModel);
        this.viewModel = changeStatusViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Copying and zeroing the flags inside the lock means changes that arrive during this pass set
     * fresh bits for the next pass. The masks are: 1036 = full 1024 + model 8 + load-failed 4;
     * 1048 adds work status 16; 1064 adds status text 32; 1096 adds loading 64; 1032 is the model
     * alone; and 1148 is the union of all of these.
     */
    @Override
    public final void executeBindings() {
        long j;
        CharSequence charSequence;
        Boolean bool;
        Boolean bool2;
        boolean z;
        boolean z2;
        boolean z3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangeStatusViewModel changeStatusViewModel = this.viewModel;
        // Example: if only the loading LiveData changes, j is 64. 64 & 1148 and 64 & 1096 are
        // non-zero, but the other masks give 0, so only loadingInclude and the container
        // visibility are updated.
        if ((1148 & j) != 0) {
            if ((j & 1036) != 0) {
                // A null model yields a null LiveData, and the slot 2 registration follows
                // whatever the current model returns. safeUnbox turns a null value into false.
                LiveData<Boolean> liveData = changeStatusViewModel != null ? changeStatusViewModel.getLoadFailed() : null;
                updateLiveDataRegistration(2, liveData);
                bool = liveData != null ? liveData.getValue() : null;
                z2 = ViewDataBinding.safeUnbox(bool);
            } else {
                bool = null;
                z2 = false;
            }
            if ((j & 1048) != 0) {
                LiveData<WorkStatus> liveData2 = changeStatusViewModel != null ? changeStatusViewModel.getStatus() : null;
                updateLiveDataRegistration(4, liveData2);
                // z3 is true only when the current WorkStatus is exactly ACTIVE. A null value or
                // any other status passes false for the empty group.
                z3 = (liveData2 != null ? liveData2.getValue() : null) == WorkStatus.ACTIVE;
            } else {
                z3 = false;
            }
            if ((j & 1064) != 0) {
                LiveData<String> liveData3 = changeStatusViewModel != null ? changeStatusViewModel.getHumanReadableStatus() : null;
                updateLiveDataRegistration(5, liveData3);
                charSequence = liveData3 != null ? liveData3.getValue() : null;
            } else {
                charSequence = null;
            }
            if ((j & 1096) != 0) {
                LiveData<Boolean> liveData4 = changeStatusViewModel != null ? changeStatusViewModel.getLoading() : null;
                updateLiveDataRegistration(6, liveData4);
                bool2 = liveData4 != null ? liveData4.getValue() : null;
                z = ViewDataBinding.safeUnbox(bool2);
            } else {
                bool2 = null;
                z = false;
            }
        } else {
            bool = null;
            bool2 = null;
            charSequence = null;
            z = false;
            z2 = false;
            z3 = false;
        }
        // content receives the boxed Boolean, which may be null. The scroll view visibility uses
        // the unboxed value, where null counts as false.
        if ((j & 1036) != 0) {
            this.content.setEnabled(bool);
            DrawableAdapters.setVisible(this.scrollView, z2);
        }
        // The fixed toolbar menu, icon and title are applied only on a full rebind, because none
        // of them depend on the view model.
        if ((j & 1024) != 0) {
            this.content.setSelected(Boolean.FALSE);
            this.actions.setMenuId(2131689475);
            this.actions.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
            this.actions.setTitle(getRoot().getResources().getString(2132018662));
        }
        if ((j & 1048) != 0) {
            DrawableAdapters.setVisible(this.emptyGroup, z3);
        }
        if ((j & 1096) != 0) {
            this.loadingInclude.setLoading(bool2);
            DrawableAdapters.setVisible(this.container, z);
        }
        // footer and divider receive the view model itself whenever it is replaced and on every
        // full rebind.
        if ((1032 & j) != 0) {
            this.footer.setViewModel(changeStatusViewModel);
            this.divider.setViewModel(changeStatusViewModel);
        }
        if ((j & 1064) != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
        }
        // Children run on every pass even when no bit here was set, because the bits for child
        // changes (1, 2, 128, 256, 512) are tested by no mask above.
        executeBindingsOn(this.actions);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.divider);
        executeBindingsOn(this.header);
        executeBindingsOn(this.loadingInclude);
        executeBindingsOn(this.content);
    }

    /**
     * Reports pending work if any own bit is set or any child reports pending work. The lock
     * guards only the read of the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actions.hasPendingBindings() || this.footer.hasPendingBindings() || this.divider.hasPendingBindings() || this.header.hasPendingBindings() || this.loadingInclude.hasPendingBindings() || this.content.hasPendingBindings();
    }

    /**
     * Assigns the full-rebind bit rather than ORing it. Because 1024 is in every mask, the next
     * executeBindings re-reads every value and redoes the toolbar setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.actions.invalidateAll();
        this.footer.invalidateAll();
        this.divider.invalidateAll();
        this.header.invalidateAll();
        this.loadingInclude.invalidateAll();
        this.content.invalidateAll();
        super.requestRebind();
    }
}
