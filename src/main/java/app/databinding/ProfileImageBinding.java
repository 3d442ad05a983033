/*
 * Binds a single image view to a URL and a placeholder drawable. setUrl and setPlaceholder store
 * their value, mark a dirty bit and request a rebind, and executeBindings then loads the image
 * with both current values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.mapping.ViewBindingAdapters;

public final class ProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @Nullable
  public String url;

  @Nullable
  public Drawable placeholder;

  public ProfileImageBinding(DataBindingComponent bindingComponent, View v) {
    // The mapped array has one entry, and index 0 is used as the image view. The rest of the setup
    // runs after the chained constructor, so imageView is already assigned.
    this(bindingComponent, v, (ImageView) mapBindings(bindingComponent, v, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    this.imageView.setTag(null);
    this.setRootTag(v);
    this.invalidateAll();
  }

  public ProfileImageBinding(@Nullable DataBindingComponent bindingComponent, View root,
      ImageView imageView) {
    // Zero local observable fields means there are no registration slots, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }

  @Override
  public final boolean onFieldChange(int fieldIndex, Object fieldType, int fieldValue) {
    return false;
  }

  public void setPlaceholder(@Nullable Drawable placeholder) {
    this.placeholder = placeholder;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public void setUrl(@Nullable String url) {
    this.url = url;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Executes pending rebindings.
   */
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    // Reset dirty state flags at start
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String imageUrl = url;
    Drawable imagePlaceholder = placeholder;
    // 0x7 covers url (0x1), placeholder (0x2) and the full rebind (0x4). Both values are read
    // fresh, so one loadImage call serves any change; for example, setUrl alone gives 0x1 and the
    // current placeholder is reused.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapters.loadImage(imageView, imageUrl, imagePlaceholder, true, false);

    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x4, which the 0x7 mask includes.
      mDirtyFlags = 0x4;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (11 == variableId) {
        setUrl((java.lang.String) variable);
      }
      else if (10 == variableId) {
        setPlaceholder((android.graphics.drawable.Drawable) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Bits: 0x1 url, 0x2 placeholder, 0x4 full rebind.
   */
  public long mDirtyFlags;
}
