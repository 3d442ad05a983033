/*
 * Abstract binding base that holds the views of a profile details layout, including five included
 * bindings, along with five nullable variables that a concrete subclass stores and binds through
 * the abstract setters. The constructor only keeps the references it is given; all dirty tracking
 * and view updates belong to the subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import app.chat.viewitems.IncomingTextMessageViewItem;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    /**
     * The subclass setters write these variable fields, and each stays null until its setter runs;
     * the Boolean fields are boxed, so null is distinct from false.
     */
    public IncomingTextMessageViewItem mStatus;
    public Boolean mExpanded;
    public Boolean mSelectable;
    public Boolean mChecked;
    public Boolean mEnabled;
    public final FlexboxLayout layout;
    public final InitialsAvatarBinding initialsAvatar;
    public final AvatarTextBinding avatarText;
    public final AvatarItemBinding avatarItem;
    public final FrameLayout frameLayout;
    public final AvatarCardBinding avatarCard;
    public final ItemCardBinding itemCard;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;

    public ProfileDetailsBinding(DataBindingComponent _bindingComponent, View _root,
        FlexboxLayout layout, InitialsAvatarBinding initialsAvatar, AvatarTextBinding avatarText,
        AvatarItemBinding avatarItem, FrameLayout frameLayout, AvatarCardBinding avatarCard,
        ItemCardBinding itemCard, TextView titleView, TextView subtitleView, TextView detailView,
        TextView valueView) {
        // The 5 is the number of local field slots the base class allocates for objects the
        // subclass observes.
        super(_bindingComponent, _root, 5);
        this.layout = layout;
        this.initialsAvatar = initialsAvatar;
        this.avatarText = avatarText;
        this.avatarItem = avatarItem;
        this.frameLayout = frameLayout;
        this.avatarCard = avatarCard;
        this.itemCard = itemCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
    }

    public abstract void setStatus(IncomingTextMessageViewItem status);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setSelectable(Boolean selectable);

    public abstract void setChecked(Boolean checked);

    public abstract void setVisible(Boolean enabled);
}
