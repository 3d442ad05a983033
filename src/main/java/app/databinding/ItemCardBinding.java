/*
 * Abstract binding base for a card layout with an icon and two text views, bound to a TextMessage
 * kept in mItem. The setter is left to subclasses, and the base observes no local fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.TextMessage;

public abstract class ItemCardBinding extends ViewDataBinding {
    public TextMessage mItem;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;



    public ItemCardBinding(DataBindingComponent _bindingComponent,
            View _root, ImageView iconView, TextView subtitleView,
            TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        
        this.subtitleView = subtitleView;
        
        this.titleView = titleView;
        
    }
    public abstract void setItem(TextMessage item);

}
