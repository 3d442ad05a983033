package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;

/**
 * The 3 matches the three local field ids, 0 to 2, that WorkStatusBinding handles in B.
 */
public abstract class ChangeStatusBinding5 extends Y.q_2 {
  public ChangeStatusViewModel viewModel;

  public final TextView labelView;

  public final TextView valueView;

  public ChangeStatusBinding5(Y.d_2 _bindingComponent, View _root,
      TextView labelView, TextView valueView) {
    super(3, _root, _bindingComponent);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(ChangeStatusViewModel viewModel);
}
