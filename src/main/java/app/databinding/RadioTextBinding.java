/*
 * Abstract base holding a RadioGroup, a label TextView and the text and checked values, with no
 * observed-field slots reserved; concrete subclasses such as RadioGroupBinding implement the two
 * setters and the binding logic.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class RadioTextBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final TextView label;

  public CharSequence mText;

  public Boolean mChecked;

  public RadioTextBinding(DataBindingComponent _bindingComponent, View _root, RadioGroup radioGroup,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.label = label;
  }

  public abstract void setText(CharSequence text);

  public abstract void setChecked(Boolean checked);
}
