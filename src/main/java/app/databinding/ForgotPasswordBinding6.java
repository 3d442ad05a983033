/*
 * Abstract base of ForgotPasswordFragmentBinding: a button, a frame layout that hosts the loading
 * indicator and a radio group. The subclass's setViewModel stores the view model in mViewModel,
 * and getViewModel and the subclass's click handler read it back from there.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

public abstract class ForgotPasswordBinding6 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final MaterialButton button;

  public final FrameLayout layout;

  public final RadioGroup radioGroup;

  public ForgotPasswordVM mViewModel;

  public ForgotPasswordBinding6(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, FrameLayout layout, RadioGroup radioGroup) {
    // Two observable local fields, which the subclass uses for the loading and next-enabled state
    // flows.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.layout = layout;
    this.radioGroup = radioGroup;
  }

  public abstract void setViewModel(ForgotPasswordVM viewModel);

  public ForgotPasswordVM getViewModel() {
    return mViewModel;
  }

  public static ForgotPasswordBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ForgotPasswordBinding6>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_select_where_to_send_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
