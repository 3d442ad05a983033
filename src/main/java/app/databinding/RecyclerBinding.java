/*
 * Abstract data-binding class that only holds one recycler view; it reserves no observable local
 * fields and declares no variables or inflate helper.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
