/*
 * Declares view references and the WelnoRoViewModel variable for a layout with a back button, two
 * text inputs each wrapped in a TextInputLayout, and submit and continue buttons. Storing the view
 * model and binding it are left to a concrete subclass through the abstract setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel;

public abstract class WelnoRoBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public final MaterialButton submitButton;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final MaterialButton continueButton;

  /**
   * Null by default; this class only declares it and provides no getter.
   */
  public WelnoRoViewModel mViewModel;

  public WelnoRoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton backButton, TextInputEditText codeInput, TextInputLayout codeLayout,
      MaterialButton submitButton, TextInputEditText nameInput, TextInputLayout nameLayout,
      MaterialButton continueButton) {
    // Reserves four observed-field slots in ViewDataBinding for a subclass's registrations.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(WelnoRoViewModel viewModel);
}
