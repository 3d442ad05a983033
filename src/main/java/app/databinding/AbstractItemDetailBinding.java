/*
 * Abstract data binding for an invite row. The constructor fixes the name, time and status text
 * views, the avatar image and the accept and decline buttons once. Beside these sit two mutable
 * variable fields: mProfile, a CallbackHolder, and mUser, a UserInvite. Subclasses implement
 * setProfile and setUser.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

import app.chat.member.UserInvite;
import app.util.holder.CallbackHolder;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final ImageView avatarView;
    public final MaterialButton declineButton;
    public final TextView nameView;
    public final TextView statusView;
    public CallbackHolder mProfile;
    public UserInvite mUser;
    public final TextView timeView;
    public AbstractItemDetailBinding(DataBindingComponent bindingComponent, View root, TextView nameView, MaterialButton acceptButton, MaterialButton declineButton, TextView timeView, ImageView avatarView, TextView statusView) {
        // The 2 given to ViewDataBinding is the number of local observable slots it reserves for
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.nameView = nameView;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.timeView = timeView;
        this.avatarView = avatarView;
        this.statusView = statusView;
    }

    public abstract void setProfile(CallbackHolder callbackHolder);

    public abstract void setUser(UserInvite UserInvite);
}
