/*
 * Declares the binding type for a label/value row bound to a ChangeStatusViewModel.
 * WorkStatusBinding extends it and fills in the setter and the binding logic.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;

public abstract class ChangeStatusBinding5 extends ViewDataBinding {
  public ChangeStatusViewModel viewModel;

  public final TextView labelView;

  public final TextView valueView;

  public ChangeStatusBinding5(DataBindingComponent _bindingComponent, View _root,
      TextView labelView, TextView valueView) {
    // Three observable slots; WorkStatusBinding uses slot 0 for the reset-time LiveData, slot 1
    // for the view model and slot 2 for the status LiveData.
    super(_bindingComponent, _root, 3);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(ChangeStatusViewModel viewModel);
}
