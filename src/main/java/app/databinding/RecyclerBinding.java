package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the RecyclerView and declares no variables or setters.
 */
public abstract class RecyclerBinding extends Y.q_2 {
  public final RecyclerView recyclerView;

  public RecyclerBinding(Y.d_2 _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
