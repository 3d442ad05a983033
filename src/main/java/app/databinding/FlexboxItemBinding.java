/*
 * Declares the typed view handles for a layout that holds a flexbox, an included initials-avatar
 * binding and four text views, along with the attachment item they show. Concrete subclasses
 * supply setItem and the binding work. This constructor only stores the views the caller passes
 * in.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import app.chat.viewitems.IncomingAttachmentMessageViewItem;

public abstract class FlexboxItemBinding
extends ViewDataBinding {
    public final InitialsAvatarBinding avatar;
    public final TextView detail;
    public final FlexboxLayout flexbox;
    public IncomingAttachmentMessageViewItem item;
    public final TextView subtitle;
    public final TextView title;
    public final TextView extra;

    public FlexboxItemBinding(DataBindingComponent dataBindingComponent, View view, FlexboxLayout flexboxLayout, InitialsAvatarBinding initialsAvatarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The 1 tells the base class how many observed local fields this binding tracks.
        super(dataBindingComponent, view, 1);
        this.flexbox = flexboxLayout;
        this.avatar = initialsAvatarBinding;
        this.title = textView;
        this.subtitle = textView2;
        this.detail = textView3;
        this.extra = textView4;
    }

    public abstract void setItem(IncomingAttachmentMessageViewItem item);
}
