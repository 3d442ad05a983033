/*
 * Abstract base of SwitchSettingsBinding for a settings row with a material switch, a title and a
 * subtitle. It keeps the switch model, a Boolean and a text that the subclass setters store and
 * executeBindings reads. It also reserves one observable local field, which the subclass uses for
 * the model.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

public abstract class SwitchItemBinding2 extends ViewDataBinding {
  public final SwitchMaterial switchView;

  public final TextView titleView;

  public final TextView subtitleView;

  public SwitcherItem mModel;

  public Boolean mEnabled;

  public CharSequence mText;

  public SwitchItemBinding2(DataBindingComponent _bindingComponent, View _root,
      SwitchMaterial switchView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, 1);
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(SwitcherItem model);

  public abstract void setChecked(Boolean enabled);

  public abstract void setText(CharSequence text);
}
