/*
 * Abstract base binding for a layout of avatar, card and title includes arranged around a flexbox,
 * a frame and three text views. It only keeps those views and the latest variable values. A
 * subclass implements the setters and the binding logic, and five local field slots are reserved
 * for it to observe.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import app.chat.viewitems.OutcomingTextMessageViewItem;

public abstract class EscalationOptionsBinding extends ViewDataBinding {
    public String title;
    /**
     * The option flags are boxed, so each one can be null as well as true or false.
     */
    public Boolean option1;
    public OutcomingTextMessageViewItem status;
    public Boolean option2;
    public Boolean option3;
    public Boolean option4;
    public Boolean option5;
    public final FlexboxLayout layout;
    public final AvatarTextBinding avatarText;
    public final AvatarItemBinding avatarItem;
    public final FrameLayout frame;
    public final AvatarCardBinding avatarCard;
    public final ItemCardBinding itemCard;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TitleBinding titleBinding;

    /**
     * Views and includes are stored exactly as passed, and nothing here checks them for null.
     */
    public EscalationOptionsBinding(DataBindingComponent bindingComponent, View view, FlexboxLayout layout,
            AvatarTextBinding avatarText, AvatarItemBinding avatarItem, FrameLayout frame, AvatarCardBinding avatarCard,
            ItemCardBinding itemCard, TextView titleView, TextView subtitleView, TextView captionView,
            TitleBinding titleBinding) {
        super(bindingComponent, view, 5);
        this.layout = layout;
        this.avatarText = avatarText;
        this.avatarItem = avatarItem;
        this.frame = frame;
        this.avatarCard = avatarCard;
        this.itemCard = itemCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.titleBinding = titleBinding;
    }

    public abstract void setStatus(OutcomingTextMessageViewItem status);

    public abstract void setTitle(String title);

    public abstract void setOption1(Boolean option1);

    public abstract void setOption2(Boolean option2);

    public abstract void setOption3(Boolean option3);

    public abstract void setOption4(Boolean option4);

    public abstract void setOption5(Boolean option5);
}
