package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class RadioTextBinding extends Y.q_2 {
  public final RadioGroup radioGroup;

  public final TextView label;

  public CharSequence mText;

  public Boolean mChecked;

  public RadioTextBinding(Y.d_2 _bindingComponent, View _root, RadioGroup radioGroup,
      TextView label) {
    // Passes 0 as the first argument; RadioGroupBinding's B() never reports a local field change.
    super(0, _root, _bindingComponent);
    this.radioGroup = radioGroup;
    this.label = label;
  }

  public abstract void setText(CharSequence text);

  public abstract void setChecked(Boolean checked);
}
