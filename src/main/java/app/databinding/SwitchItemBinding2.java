package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

/**
 * Base for a row with a switch, a title and a subtitle. The 1 passed up matches the single local
 * field, id 0, that SwitchSettingsBinding observes.
 */
public abstract class SwitchItemBinding2 extends Y.q_2 {
  public final SwitchMaterial switchView;

  public final TextView titleView;

  public final TextView subtitleView;

  public SwitcherItem mModel;

  public Boolean mEnabled;

  public CharSequence mText;

  public SwitchItemBinding2(Y.d_2 _bindingComponent, View _root,
      SwitchMaterial switchView, TextView titleView, TextView subtitleView) {
    super(1, _root, _bindingComponent);
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(SwitcherItem model);

  public abstract void setChecked(Boolean enabled);

  public abstract void setText(CharSequence text);
}
