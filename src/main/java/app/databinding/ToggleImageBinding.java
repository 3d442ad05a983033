package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import status.StatusPreset;

/**
 * Holds the views of a toggle row bound to a StatusPreset. Subclasses supply setViewModel.
 */
public abstract class ToggleImageBinding extends Y.q_2 {

    // variables
    public StatusPreset mViewModel;
    // views
    public final ImageView mIconView;
    public final ToggleImageButton mToggleButton;
    public final TextView mLabelView;
    public final TextView mDescriptionView;

    /**
     * The views are stored as given, and the fields are fixed from construction on.
     */
    public ToggleImageBinding(Y.d_2 bindingComponent,
                              View root, ImageView mIconView, ToggleImageButton mToggleButton, TextView mLabelView, TextView mDescriptionView) {
        super(1, root, bindingComponent);
        this.mIconView = mIconView;
        this.mToggleButton = mToggleButton;
        this.mLabelView = mLabelView;
        this.mDescriptionView = mDescriptionView;
    }

    public abstract void setViewModel(StatusPreset viewModel);
}
