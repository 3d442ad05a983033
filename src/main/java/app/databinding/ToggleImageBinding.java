/*
 * Abstract binding for an icon, a ToggleImageButton and two text views, with a StatusPreset
 * variable. The 1 passed to the parent constructor reserves one observable slot. A subclass
 * implements setViewModel() to store the variable and schedule the views' update.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import status.StatusPreset;

public abstract class ToggleImageBinding extends ViewDataBinding {

    // variables
    public StatusPreset mViewModel;
    // views
    public final ImageView mIconView;
    public final ToggleImageButton mToggleButton;
    public final TextView mLabelView;
    public final TextView mDescriptionView;

    public ToggleImageBinding(DataBindingComponent bindingComponent,
                              View root, ImageView mIconView, ToggleImageButton mToggleButton, TextView mLabelView, TextView mDescriptionView) {
        super(bindingComponent, root, 1);
        this.mIconView = mIconView;
        this.mToggleButton = mToggleButton;
        this.mLabelView = mLabelView;
        this.mDescriptionView = mDescriptionView;
    }

    public abstract void setViewModel(StatusPreset viewModel);
}
