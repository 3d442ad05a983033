/*
 * Declares an abstract binding that holds two buttons, with getters naming them by role in the
 * add-backup-contact layout. Its static `inflate` creates the binding from that layout using the
 * default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    static {
        // A constant 0, assigned once when the class loads.
        DEFAULT_VALUE = 0;
    }

    public TwoButtonBaseBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton positiveButton
        , MaterialButton negativeButton
    ) {
        // No observed field slots; the binding only exposes its two buttons.
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * In fragment_add_backup_contact the positive button is btn_add_email and the negative one
     * btn_add_phone_number (the mapper passes them in that order).
     */
    public final MaterialButton getBtnAddEmail() {
        return positiveButton;
    }

    /**
     * Returns the second button given to the constructor.
     */
    public final MaterialButton getBtnAddPhoneNumber() {
        return negativeButton;
    }

    /**
     * Unlike the notification settings `inflate`, this passes `DataBindingUtil`'s default
     * component rather than null.
     */
    public static TwoButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoButtonBaseBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_add_backup_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
