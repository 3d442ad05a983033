/*
 * Declares the profile view model and the views of the profile layout, including an included app
 * bar and four included action-button rows. A subclass implements setViewModel(), and inflate()
 * builds the binding from its layout with the default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * Base binding for the profile content.
 */
public abstract class ProfileContentBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than as a constant expression, so it is read at run time.
     */
    public static final int NONE;
    public ProfileVM mViewModel;
    public final ProfileImageBinding appBar;
    public final ConstraintLayout contentLayout;
    public final ExtendedFloatingActionButton fab;
    public final ActionButtonBinding3 firstRow;
    public final ActionButtonBinding3 secondRow;
    public final ActionButtonBinding3 thirdRow;
    public final ActionButtonBinding3 fourthRow;
    public final RecyclerView list;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public ProfileContentBinding(DataBindingComponent bindingComponent, View root, ProfileImageBinding appBar,
            ConstraintLayout contentLayout, ExtendedFloatingActionButton fab, ActionButtonBinding3 firstRow,
            ActionButtonBinding3 secondRow, ActionButtonBinding3 thirdRow, ActionButtonBinding3 fourthRow,
            RecyclerView list, TextView titleText, TextView subtitleText) {
        // Reserves eleven observable local fields for the subclass.
        super(bindingComponent, root, 11);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.fab = fab;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ProfileVM viewModel);

    /**
     * Returns whatever view model was last stored in mViewModel, or null before any is set.
     */
    public ProfileVM getViewModel() {
        return mViewModel;
    }

    public static ProfileContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated against root for its layout parameters but
        // not added to it.
        return ViewDataBinding.<ProfileContentBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_old_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
