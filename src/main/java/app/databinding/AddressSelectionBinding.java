/*
 * Abstract binding for an address-selection layout that keeps the clear button, text input, its
 * layout and the dropdown as final fields and holds the bound Address in mAddress; a concrete
 * subclass implements setAddress.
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


public abstract class AddressSelectionBinding extends ViewDataBinding {
    public Address mAddress;
    public final ImageButton clearButton;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final MaterialAutoCompleteTextView dropdown;

    public AddressSelectionBinding(DataBindingComponent component, View view, ImageButton clearButton,
            TextInputEditText inputText, TextInputLayout inputLayout, MaterialAutoCompleteTextView dropdown) {
        // The 0 reserves no observation slots for observable fields.
        super(component, view, 0);
        this.clearButton = clearButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.dropdown = dropdown;
    }

    public abstract void setAddress(Address it);
}
