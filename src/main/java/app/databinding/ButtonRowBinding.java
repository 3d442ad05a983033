/*
 * Abstract base for a layout with a button, a title view and a subtitle view, plus three bindable
 * variables: a Boolean flag, a BaseViewModel and a ChatMessage. Subclasses supply the setters.
 * Zero observed local fields are passed to the superclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.chat.message.ChatMessage;
import app.util.BaseViewModel;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageButton button;
    public final TextView subtitleView;

    public Boolean flag;
    public BaseViewModel user;

    public ChatMessage avatarData;

    public abstract void setUser(final BaseViewModel user);

    public abstract void setFlag(final Boolean flag);

    public abstract void setAvatarData(final ChatMessage avatarData);

    /**
     * The parameter order (button, title, subtitle) differs from the field declaration order, so
     * callers must follow this list.
     */
    public ButtonRowBinding(final DataBindingComponent bindingComponent, final View root, final ImageButton button, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
