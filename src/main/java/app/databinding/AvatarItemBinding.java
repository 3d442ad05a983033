/*
 * Abstract data-binding holder for an avatar row: it keeps the avatar image, an icon and a name
 * label taken from the inflated view, and leaves to a subclass how setUser applies an ImageMessage
 * to them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.message.ImageMessage;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    public ImageMessage user;

    public AvatarItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText, @NonNull ImageView iconImage) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.iconImage = iconImage;
    }

    public abstract void setUser(@Nullable ImageMessage user);
}
