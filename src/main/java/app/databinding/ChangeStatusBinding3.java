/*
 * Declares the view fields and view-model slot of a status editing screen; a subclass supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;


public abstract class ChangeStatusBinding3 extends ViewDataBinding {
    public final TextInputEditText statusEdit;
    public final ImageView statusIcon;
    public ChangeStatusViewModel viewModel;

    public abstract void setViewModel(ChangeStatusViewModel changeStatusViewModel);

    public ChangeStatusBinding3(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, ImageView imageView) {
        // Reserves two observed-field slots in the base binding for the subclass's registrations.
        super(dataBindingComponent, view, 2);
        this.statusEdit = textInputEditText;
        this.statusIcon = imageView;
    }
}
