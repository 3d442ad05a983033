/*
 * Concrete binding for the button-and-list sheet layout. It has no bound variables or observed
 * fields, so its only state is whether the first pass has run.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

/**
 * Has no bound variables. B ignores every change, executeBindings() only clears the flags, and invalidateAll() sets 0x1 so
 * hasPendingBindings() reports one pending pass.
 */
public final class ListButtonBinding extends ButtonRecyclerBinding {

  /**
   * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.spinner, 4);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ListButtonBinding(DataBindingComponent bindingComponent, View view) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ListButtonBinding.sViewsWithIds));
  }

  private ListButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 3 and 4 become the button and the list passed to the parent.
    this(bindingComponent, view, (MaterialButton) bindings[3], (RecyclerView) bindings[4]);
    // This -1 is replaced by invalidateAll's 0x1 before the constructor returns.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  public ListButtonBinding(DataBindingComponent bindingComponent, View view,
      MaterialButton button, RecyclerView list) {
    super(bindingComponent, view, button, list);
  }

  public static ListButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the same layout as ButtonRecyclerBinding.inflate, returned as this class's type.
    return androidx.databinding.ViewDataBinding.<ListButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_message_priority_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
