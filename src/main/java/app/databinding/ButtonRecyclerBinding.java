package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final MaterialButton button;

  public final RecyclerView list;

  public ButtonRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, RecyclerView list) {
    // Zero local fields here. ListButtonBinding observes nothing, and its B always returns false.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.list = list;
  }
}
