/*
 * Binds a button bar whose tertiary button shows a label built from an integer index. setIndex()
 * stores the index, marks bit 0x1 and requests a rebind. executeBindings() then formats the index
 * into a string resource and sets it as the button text. The selected-count variable is accepted
 * but has no effect, and no field is observed, so changes arrive only through the setters.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

public final class SelectedCountBinding extends ButtonBarBinding {
  /**
   * Ids of views without binding expressions and their slots, 2 to 5, in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomButton2, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.middleButton, 4);
    sViewsWithIds.put(R.id.leftButton, 5);
  }

  /**
   * Bit 0x1 marks an index change and 0x4 a full refresh from invalidateAll(); zero means nothing is pending.
   */
  public long mDirtyFlags;

  public SelectedCountBinding(DataBindingComponent bindingComponent, View view) {
    // Six slots: slot 0 is the root LinearLayout and slot 1 is the one tagged view, whose tag is
    // cleared below.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, SelectedCountBinding.sViewsWithIds));
  }

  private SelectedCountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    this(bindingComponent, view, (ImageButton) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[1], (TextView) bindings[3]);
    // Every bit is set until invalidateAll() replaces the value with 0x4 at the end of the
    // constructor.
    this.mDirtyFlags = -1L;
    this.tertiaryButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  public SelectedCountBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      TextView textView) {
    super(bindingComponent, root, imageButton, firstButton, secondButton, thirdButton, textView);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 81 sets the index, id 70 is accepted, and any other id returns false.
    if (81 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (70 == variableId) {
      // accepted, but not bound by this layout
      java.lang.String selectedCount = (java.lang.String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIndex(java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so pending bits are replaced by 0x4, which still passes the
      // 0x5 mask in executeBindings().
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered for observation, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer index = mIndex;
    java.lang.String selectedCountIndexLabel = null;

    // Mask 0x5 covers an index change and a full refresh. For index 3, for example, 3 is passed as
    // the format argument of the string resource.
    if ((dirtyFlags & 0x5L) != 0) {
      selectedCountIndexLabel = tertiaryButton.getResources().getString(2132017276, index);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tertiaryButton, selectedCountIndexLabel);
    }
  }
}
