/*
 * Declares the views of a dropdown form field: a TextInputLayout wrapping a
 * MaterialAutoCompleteTextView, plus an error TextView. Two variables, mEnabled and mHint, are
 * declared, and subclasses implement setEnabledState and setHint.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFieldBinding extends ViewDataBinding {

    public java.lang.Boolean mEnabled;
    public java.lang.CharSequence mHint;
    public final TextView mError;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView mDropdown;
    public final com.google.android.material.textfield.TextInputLayout mInputLayout;

    public DropdownFieldBinding(DataBindingComponent _bindingComponent, android.view.View _root, com.google.android.material.textfield.TextInputLayout mInputLayout, com.google.android.material.textfield.MaterialAutoCompleteTextView mDropdown, android.widget.TextView mError) {
        // Zero local field slots are reserved, so this binding registers no observables.
        super(_bindingComponent, _root, 0);
        this.mInputLayout = mInputLayout;
        this.mDropdown = mDropdown;
        this.mError = mError;
    }

    /**
     * The setter is named setEnabledState while the field is named mEnabled, and nothing here ties
     * the two together.
     */
    public abstract void setEnabledState(java.lang.Boolean EnabledState);

    public abstract void setHint(java.lang.CharSequence Hint);

}
