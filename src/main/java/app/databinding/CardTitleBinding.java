package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a titled card. The title reaches titleView only through a subclass's
 * setTitle.
 */
public abstract class CardTitleBinding extends Y.q_2 {

    public final MaterialCardView card;
    public final TextView titleView;

    public String title;

    public abstract void setTitle(final String title);

    public CardTitleBinding(final Y.d_2 bindingComponent, final View root, final MaterialCardView card, final TextView titleView) {
        super(0, root, bindingComponent);
        this.card = card;
        this.titleView = titleView;
    }
}
