/*
 * Abstract base binding for a layout with an extended floating action button, three included
 * bindings and an overlay view. It is inflated from fragment_profile_about and driven by a profile
 * view model set through the abstract setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileFabBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ExtendedFloatingActionButton fab;
    public final ActionCardBinding editButton;
    public final BaseProfileBinding cancelButton;
    public final ProfileBinding6 saveButton;
    public final View overlay;
    public ProfileVM viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileFabBinding(DataBindingComponent dataBindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, ActionCardBinding actionCardBinding, BaseProfileBinding baseProfileBinding, ProfileBinding6 profileBinding6, View view2) {
        // Six observable slots are reserved for the concrete binding.
        super(dataBindingComponent, view, 6);
        this.fab = extendedFloatingActionButton;
        this.editButton = actionCardBinding;
        this.cancelButton = baseProfileBinding;
        this.saveButton = profileBinding6;
        this.overlay = view2;
    }

    /** The profile's about tab (fragment_profile_about) inflated and bound. */
    public static ProfileFabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Creates the binding through the data binding framework with its default component. root
        // is used as the parent only when attachToRoot is true; otherwise it only supplies layout
        // parameters.
        return ViewDataBinding.<ProfileFabBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_profile_about, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ProfileVM profileVM);
}
