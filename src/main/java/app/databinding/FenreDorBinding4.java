/*
 * Binds a list screen with an included loading view to a FenreDorVM. The view model's
 * notification-checked-state LiveData, observed in slot 0, is forwarded as the loading flag of the
 * included ProgressBinding. A change to that LiveData sets bit 1, a new view model sets bit 2 and
 * invalidateAll sets bit 4. executeBindings re-reads the LiveData when any of the three bits is
 * set and always runs the included binding afterwards.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;

public final class FenreDorBinding4 extends FenreDorBinding3 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ProgressBinding loadingInclude;

    static {
        // Root position 0 includes the loading layout at slot 1, and slot 2 is the list found by
        // id. These indexes fit the three-slot array passed to mapBindings.
        IncludedLayouts layoutIncludes = new IncludedLayouts(3);
        sIncludes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{1}, new int[]{R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362955, 2);
    }

    /**
     * Only field slot 0, the LiveData, is observed; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelNotificationCheckedState((LiveData) obj, i2);
    }

    public FenreDorBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private FenreDorBinding4(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        ProgressBinding progressBinding = (ProgressBinding) objArr[1];
        this.loadingInclude = progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((FrameLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelNotificationCheckedState(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (129 != i) {
            return false;
        }
        setViewModel((FenreDorVM) obj);
        return true;
    }

    /**
     * Bit 2 is in mask 7, so replacing the model makes the next pass look up the new model's
     * LiveData and move the slot 0 observer onto it.
     */
    @Override
    public final void setViewModel(FenreDorVM fenreDorVM) {
        this.viewModel = fenreDorVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Example: the LiveData emits true, so onFieldChange sets bit 1 and j is 1. Since 1 & 7 is
     * non-zero, the fresh value true goes to loadingInclude.setLoading. With a null model, both
     * the LiveData and the value are null, and null is passed on.
     */
    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FenreDorVM fenreDorVM = this.viewModel;
        if ((j & 7) != 0) {
            LiveData<Boolean> liveData = fenreDorVM != null ? fenreDorVM.getNotificationCheckedState() : null;
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? liveData.getValue() : null;
        } else {
            bool = null;
        }
        if ((j & 7) != 0) {
            this.loadingInclude.setLoading(bool);
        }
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.loadingInclude.invalidateAll();
        super.requestRebind();
    }
}
