/*
 * Declares the binding type for an address form layout. It holds final references to two image
 * buttons, a text input, two dropdowns with their input layouts, and the bound Address. Assigning
 * the views happens once in the constructor, and pushing an address into the views is left to a
 * concrete subclass through setAddress.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.users.models.Address;

public abstract class AddressBinding extends ViewDataBinding {
  public Address address;

  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final TextInputEditText input;

  public final MaterialAutoCompleteTextView firstDropdown;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final MaterialAutoCompleteTextView secondDropdown;

  public AddressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton firstButton, ImageButton secondButton, TextInputEditText input,
      MaterialAutoCompleteTextView firstDropdown, TextInputLayout firstLayout,
      TextInputLayout secondLayout, MaterialAutoCompleteTextView secondDropdown) {
    // The final argument is the number of local observable slots. Zero means this binding watches
    // no observable objects through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.input = input;
    this.firstDropdown = firstDropdown;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondDropdown = secondDropdown;
  }

  /**
   * Abstract, so each concrete subclass decides how a new address reaches the views.
   */
  public abstract void setAddress(Address address);
}
