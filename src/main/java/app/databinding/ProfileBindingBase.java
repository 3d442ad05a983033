/*
 * Abstract data binding for a profile screen that holds a ProfileNote and a ProfileVM, each set
 * through an abstract setter. It exposes an included initials-avatar binding, an edit button, and
 * name, email, phone, address and role text views. A concrete subclass supplies all of these
 * through the constructor and decides how the two variables reach them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.notes.ProfileNote;

import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * Base binding for the profile screen.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public ProfileNote note;

    public ProfileVM viewModel;

    public abstract void setNote(ProfileNote note);

    public abstract void setViewModel(ProfileVM viewModel);

    public final InitialsAvatarBinding avatarBinding;

    public final ImageButton editButton;

    public final TextView nameView;

    public final TextView emailView;

    public final TextView phoneView;

    public final TextView addressView;

    public final TextView roleView;

    public ProfileBindingBase(DataBindingComponent bindingComponent, View root, InitialsAvatarBinding avatarBinding, ImageButton editButton, TextView nameView, TextView emailView, TextView phoneView, TextView addressView, TextView roleView) {
        // Reserves two observable slots for registrations that a subclass makes.
        super(bindingComponent, root, 2);
        this.avatarBinding = avatarBinding;
        this.editButton = editButton;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.roleView = roleView;
    }
}
