package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Toggle image button with a text label; setText is abstract and mText holds its value.
 */
public abstract class ToggleButtonBinding5 extends Y.q_2 {
  public final ToggleImageButton toggleButton;

  public final TextView label;

  public String mText;

  public ToggleButtonBinding5(Y.d_2 bindingComponent, View root,
      ToggleImageButton toggleButton, TextView label) {
    super(0, root, bindingComponent);
    this.toggleButton = toggleButton;
    this.label = label;
  }

  public abstract void setText(String text);
}
