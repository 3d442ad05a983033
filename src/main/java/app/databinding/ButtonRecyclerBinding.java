/*
 * Abstract data-binding class for a layout holding one material button and one recycler list. It
 * declares no observable fields and no variables, and its static inflate builds the concrete
 * binding through the library's default component. ListButtonBinding is the concrete subclass in
 * this package.
 */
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
    // Zero observable local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.list = list;
  }

  /** Inflates the priority sheet's layout (bottom_sheet_message_priority_type). */
  public static ButtonRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ButtonRecyclerBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_message_priority_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
