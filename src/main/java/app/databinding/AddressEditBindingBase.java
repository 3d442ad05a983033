/*
 * Abstract data binding for an address editor that holds an Address variable. A concrete subclass
 * hands it the views through its constructor: clear and remove buttons, the address field with its
 * layout, and a region drop-down. The subclass also implements setAddress and so decides how a new
 * value reaches these views.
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

/**
 * Base binding for editing an address.
 */
public abstract class AddressEditBindingBase extends ViewDataBinding {

    public Address address;

    public abstract void setAddress(Address address);

    public final ImageButton clearButton;

    public final ImageButton removeButton;

    public final TextInputEditText addressInput;

    public final TextInputLayout addressLayout;

    public final MaterialAutoCompleteTextView regionInput;

    public AddressEditBindingBase(DataBindingComponent bindingComponent, View root, ImageButton clearButton, ImageButton removeButton, TextInputEditText addressInput, TextInputLayout addressLayout, MaterialAutoCompleteTextView regionInput) {
        // The third argument is the local field count, the number of observable registration
        // slots; 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.clearButton = clearButton;
        this.removeButton = removeButton;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.regionInput = regionInput;
    }
}
