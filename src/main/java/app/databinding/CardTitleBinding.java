/*
 * Abstract base that binds one title string onto a text view inside a material card; subclasses
 * implement setTitle, and no local fields are observed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTitleBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView titleView;

    public String title;

    public abstract void setTitle(final String title);

    public CardTitleBinding(final DataBindingComponent bindingComponent, final View root, final MaterialCardView card, final TextView titleView) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.titleView = titleView;
    }
}
