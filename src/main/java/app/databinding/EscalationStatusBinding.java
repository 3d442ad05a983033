/*
 * Declares the view references and two variables, an EscalationStatusVM and an ActiveEscalation,
 * for the escalation status dialog layout. That layout has two MaterialButtons, a RecyclerView and
 * included header and footer bindings. inflate builds a concrete instance from the layout, the
 * getters only read the fields back, and storing each variable is left to a subclass through the
 * abstract setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusVM;

import escalation.ActiveEscalation;

public abstract class EscalationStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final RecyclerView itemList;

  public final ToolbarPrimaryBinding header;

  public final ToggleButtonBinding2 footer;

  public EscalationStatusVM mViewModel;

  public ActiveEscalation mOptions;

  static {
    DEFAULT_ID = 0;
  }

  public EscalationStatusBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton, RecyclerView itemList,
      ToolbarPrimaryBinding header, ToggleButtonBinding2 footer) {
    // Five observed-field slots are reserved in ViewDataBinding for a subclass's registrations.
    super(_bindingComponent, _root, 5);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.itemList = itemList;
    this.header = header;
    this.footer = footer;
  }

  public static EscalationStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the escalation status dialog layout with DataBindingUtil's default
    // component; when attachToRoot is false, root only supplies layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<EscalationStatusBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_escalation_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public EscalationStatusVM getViewModel() {
    return mViewModel;
  }

  public ActiveEscalation getOptions() {
    return mOptions;
  }

  public abstract void setViewModel(EscalationStatusVM viewModel);

  public abstract void setOptions(ActiveEscalation options);
}
