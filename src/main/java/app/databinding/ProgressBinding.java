/*
 * Binds a Boolean loading flag to a progress bar inside a FrameLayout root. setLoading, called
 * directly or through setVariable id 55, stores the value, raises bit 1 and requests a rebind.
 * executeBindings takes and clears the bits and passes the unboxed flag on, with bit 2 from
 * invalidateAll forcing the first pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import bindingadapters.DrawableAdapters;

public final class ProgressBinding extends ViewDataBinding {
    public static final int NO_ID;
    public Boolean mLoading;
    public long mDirtyFlags;
    public final ContentLoadingProgressBar progressBar;

    static {
        NO_ID = 0;
    }

    public ProgressBinding(View view) {
        // Two slots: 0 is the root FrameLayout and 1 the progress bar; no id map is given.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private ProgressBinding(View view, Object[] objArr) {
        // No observed fields, which matches onFieldChange answering false.
        super(null, view, 0);
        this.progressBar = (ContentLoadingProgressBar) objArr[1];
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (55 != i) {
            return false;
        }
        setLoading((Boolean) obj);
        return true;
    }

    public final void setLoading(Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mLoading;
        // Mask 3 covers a new flag and a full refresh; for example, after setLoading(true) j is 1
        // and the bar is set active.
        long j2 = j & 3;
        z = false;
        if (j2 != 0) {
            // A null flag unboxes to false, so an unset loading state is passed on as inactive.
            z = ViewDataBinding.safeUnbox(bool);
        }
        if (j2 != 0) {
            DrawableAdapters.setActive(this.progressBar, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
