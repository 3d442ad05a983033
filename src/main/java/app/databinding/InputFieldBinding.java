/*
 * Holds a text input, its surrounding TextInputLayout and a counter TextView. It also holds
 * variables for the error state, a flag and a hint, which subclasses set and bind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.common.widget.models.InputText;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final TextView counterView;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public InputText mErrorState;
    /**
     * A boxed Boolean, so null is a possible value besides true and false.
     */
    public Boolean mFlag;
    /**
     * Null until a subclass assigns a hint.
     */
    public CharSequence mHint;

    public abstract void setErrorState(InputText inputText);

    public abstract void setFlag(Boolean bool);

    public abstract void setHint(CharSequence charSequence);

    public InputFieldBinding(DataBindingComponent _bindingComponent, View _root, TextInputEditText inputEdit2, TextInputLayout inputLayout2, TextView counterView2) {
        // Reserves one local observable field slot.
        super(_bindingComponent, _root, 1);
        this.inputEdit = inputEdit2;
        this.inputLayout = inputLayout2;
        this.counterView = counterView2;
    }
}
