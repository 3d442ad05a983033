/*
 * Declares the data-binding surface of a toggle image button with a text label. It has no observed
 * local fields, and the label text setter is left to subclasses.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ToggleButtonBinding5 extends ViewDataBinding {
  public final ToggleImageButton toggleButton;

  public final TextView label;

  public String mText;

  public ToggleButtonBinding5(DataBindingComponent bindingComponent, View root,
      ToggleImageButton toggleButton, TextView label) {
    // Zero observable local fields, so nothing is registered for change notifications.
    super(bindingComponent, root, 0);
    this.toggleButton = toggleButton;
    this.label = label;
  }

  public abstract void setText(String text);
}
