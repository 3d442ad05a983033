/*
 * Declares the binding type for the bottom_sheet_update_reminder layout. It has primary and
 * secondary buttons and a MainViewModel variable. The static inflate method creates the concrete
 * binding through the data binding runtime with the default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public MainViewModel viewModel;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  static {
    // DEFAULT_VALUE is fixed at 0 in the static initializer.
    DEFAULT_VALUE = 0;
  }

  public MainBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    // One observable slot is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public static MainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. attachToRoot follows LayoutInflater: when true
    // the view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_update_reminder, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
