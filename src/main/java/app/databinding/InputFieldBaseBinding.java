/*
 * Abstract binding for a text-input field with an edit text, its layout and an error text view. It
 * also holds three variables, an enabled flag, a text and an input model, each set through an
 * abstract setter.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.common.widget.models.InputText;

public abstract class InputFieldBaseBinding extends ViewDataBinding {
    public Boolean enabledFlag;
    public CharSequence inputText;
    public InputText inputModel;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView errorView;

    public InputFieldBaseBinding(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        // One observable local-field slot is reserved for subclasses.
        super(dataBindingComponent, view, 1);
        inputField = textInputEditText;
        inputLayout = textInputLayout;
        errorView = textView;
    }

    /**
     * The flag is boxed, so implementations may receive null.
     */
    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setInputModel(InputText inputText);

    public abstract void setInputText(CharSequence charSequence);
}
