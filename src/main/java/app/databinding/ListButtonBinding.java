package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

/**
 * Has no bound variables. B ignores every change, r() only clears the flags, and y() sets 0x1 so
 * w() reports one pending pass.
 */
public final class ListButtonBinding extends ButtonRecyclerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Layout ids map to slots 1 to 4. The constructor shown takes the button and list directly.
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.spinner, 4);
  }

  @Override
  public final boolean B(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean I(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void r() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean w() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void y() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    D();
  }

  public ListButtonBinding(Y.d_2 bindingComponent, View view,
      MaterialButton button, RecyclerView list) {
    super(bindingComponent, view, button, list);
  }
}
