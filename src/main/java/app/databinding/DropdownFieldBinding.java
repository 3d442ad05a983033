package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The three views are fixed at construction. No code in this class assigns mEnabled or mHint.
 */
public abstract class DropdownFieldBinding extends Y.q_2 {

    public java.lang.Boolean mEnabled;
    public java.lang.CharSequence mHint;
    public final TextView mError;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView mDropdown;
    public final com.google.android.material.textfield.TextInputLayout mInputLayout;

    /**
     * Callers must pass the views in this order: input layout, dropdown, error text.
     */
    public DropdownFieldBinding(Y.d_2 _bindingComponent, android.view.View _root, com.google.android.material.textfield.TextInputLayout mInputLayout, com.google.android.material.textfield.MaterialAutoCompleteTextView mDropdown, android.widget.TextView mError) {
        super(0, _root, _bindingComponent);
        this.mInputLayout = mInputLayout;
        this.mDropdown = mDropdown;
        this.mError = mError;
    }

    public abstract void setEnabledState(java.lang.Boolean EnabledState);

    public abstract void setHint(java.lang.CharSequence Hint);

}
