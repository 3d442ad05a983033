/*
 * Declares the binding base for a card layout with an icon and two text lines. It holds those
 * views and the ChatMessage2 item that a concrete subclass binds through setItem.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.ChatMessage2;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public ChatMessage2 item;

    public AvatarCardBinding(final DataBindingComponent bindingComponent, final View root, final ImageView iconView, final TextView titleView, final TextView subtitleView) {
        // The 1 is the count of observable slots, so a subclass can register one observed object
        // at index 0.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ChatMessage2 item);
}
