package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import app.databinding.views.DrawableAdapters;

/**
 * Binds one Boolean, loading, to the progress bar's visibility. Bit 0x1 marks a new loading value
 * and 0x2 a full rebind.
 */
public final class LoadingProgressBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar progressBar;

  public Boolean loading;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() overwrites it at the end of the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public LoadingProgressBinding(View view) {
    super(null, view, 0);

    // Slot 0 is the root FrameLayout and slot 1 the progress bar.
    final Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean valueSet = true;
    if (55 == variableId) {
      setLoading((Boolean) variable);
      return true;
    } else {
      valueSet = false;
    }
    return valueSet;
  }

  public final void setLoading(Boolean loading) {
    this.loading = loading;
    // Flags change only under the object lock, which is the same lock executeBindings() takes to read and clear
    // them.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter running during this pass sets its bit for the
    // next pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Boolean loading = this.loading;
    boolean loadingBoolean = false;

    // 0x3 covers a new loading value as well as the full rebind from invalidateAll().
    if ((dirtyFlags & 0x3L) != 0) {
      loadingBoolean = ViewDataBinding.safeUnbox(loading);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      DrawableAdapters.setVisibleState(this.progressBar, loadingBoolean);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, and 0x2 alone is enough to pass the 0x3 check in executeBindings().
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
