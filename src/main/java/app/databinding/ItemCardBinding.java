package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.TextMessage;

public abstract class ItemCardBinding extends Y.q_2 {
    public TextMessage mItem;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;



    /**
     * Order is icon, subtitle, then title. Passing title before subtitle still compiles but swaps
     * the two text views.
     */
    public ItemCardBinding(Y.d_2 _bindingComponent,
            View _root, ImageView iconView, TextView subtitleView,
            TextView titleView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        
        this.subtitleView = subtitleView;
        
        this.titleView = titleView;
        
    }
    public abstract void setItem(TextMessage item);

}
