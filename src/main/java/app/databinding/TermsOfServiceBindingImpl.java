/*
 * Binds the terms screen to a TermsOfServiceVM. The model's loading-status LiveData drives the
 * included loading view, and the accept button's listener is created with this binding as its
 * ClickHandler, whose onClick calls acceptTos on the current model. The LiveData observed in slot
 * 0 sets bit 1, a new model sets bit 2 and invalidateAll sets bit 4. executeBindings re-reads the
 * LiveData for any of these bits but attaches the click listener only on a full rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.tos.TermsOfServiceVM;

import callback.ClickHandler;
import callback.ClickListener;

public final class TermsOfServiceBindingImpl extends TermsOfServiceBinding implements ClickHandler {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;
    public long mDirtyFlags;
    public final ProgressBinding loadingInclude;

    static {
        // Position 0 includes the loading layout in slot 2. The id map places the web view, the
        // top bar, a text view and the reject button in slots 3 to 6.
        IncludedLayouts layoutIncludes = new IncludedLayouts(7);
        sIncludes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(2131363231, 5);
        sViewsWithIds.put(R.id.reject_button, 6);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLoadingStatus((LiveData) obj, i2);
    }

    public TermsOfServiceBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The accept button comes from slot 1, and the reject button in slot 6 becomes declineButton.
     */
    private TermsOfServiceBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[1], (MaterialButton) objArr[6], (WebView) objArr[3]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        this.acceptButton.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ProgressBinding progressBinding = (ProgressBinding) objArr[2];
        this.loadingInclude = progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(view);
        // The listener is created after the views are mapped and before invalidateAll, so it
        // already exists when the first pass attaches it.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    private boolean onChangeViewModelLoadingStatus(LiveData<Boolean> liveData, int i) {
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
        setViewModel((TermsOfServiceVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(TermsOfServiceVM termsOfServiceVM) {
        this.viewModel = termsOfServiceVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Does nothing when no view model is set, so a click before setViewModel has no effect.
     */
    @Override
    public final void onClick(int i) {
        TermsOfServiceVM termsOfServiceVM = this.viewModel;
        if (termsOfServiceVM != null) {
            termsOfServiceVM.acceptTos();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TermsOfServiceVM termsOfServiceVM = this.viewModel;
        if ((j & 7) != 0) {
            LiveData<Boolean> liveData = termsOfServiceVM != null ? termsOfServiceVM.getLoadingStatus() : null;
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? liveData.getValue() : null;
        } else {
            bool = null;
        }
        // The listener field is final, so it is attached only on a full rebind (bit 4) rather than
        // on every model change.
        if ((j & 4) != 0) {
            this.acceptButton.setOnClickListener(this.clickListener);
        }
        // Example: a new model sets bit 2, and 2 & 7 is non-zero. Its loading LiveData is looked
        // up, the slot 0 observer is moved onto it, and its current value, or null, goes to
        // loadingInclude.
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
