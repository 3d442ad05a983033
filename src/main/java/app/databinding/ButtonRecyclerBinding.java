package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends Y.q_2 {
  public static final int FLAG_NONE = 0;

  public final MaterialButton button;

  public final RecyclerView list;

  public ButtonRecyclerBinding(Y.d_2 _bindingComponent, View _root,
      MaterialButton button, RecyclerView list) {
    // Zero local fields here. ListButtonBinding observes nothing, and its B always returns false.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.list = list;
  }
}
