/*
 * Abstract data binding for a details header that holds a UserProfile variable. It exposes an edit
 * button, an avatar image, a spacer, and name and email text views, all supplied by a concrete
 * subclass. setUser is abstract, so the subclass decides how a user reaches those views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.member.UserProfile;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a details header.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {

    public UserProfile user;

    public abstract void setUser(UserProfile user);

    public final MaterialButton editButton;

    public final AppCompatImageView avatarView;

    public final Space spacer;

    public final TextView nameView;

    public final TextView emailView;

    public DetailsBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton editButton, AppCompatImageView avatarView, Space spacer, TextView nameView, TextView emailView) {
        // A local field count of 0 reserves no observable slots.
        super(bindingComponent, root, 0);
        this.editButton = editButton;
        this.avatarView = avatarView;
        this.spacer = spacer;
        this.nameView = nameView;
        this.emailView = emailView;
    }
}
