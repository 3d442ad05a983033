/*
 * Abstract binding for a stats card that holds the card, its container and four text views. It
 * also holds three bindable values, a selected flag, an ActiveEscalation item and a label, which a
 * subclass turns into view updates. Subclasses implement setItem and setLabel; selected has no
 * setter here.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import escalation.ActiveEscalation;

public abstract class BaseStatsBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null, and it starts null.
     */
    public Boolean selected;
    public ActiveEscalation item;
    public String label;
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView hintView;

    public BaseStatsBinding(DataBindingComponent component, View root, MaterialCardView cardView,
                            LinearLayout container, TextView titleView, TextView valueView, TextView labelView, TextView hintView) {
        // Registers 0 observed local fields with ViewDataBinding.
        super(component, root, 0);
        this.cardView = cardView;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    public abstract void setItem(ActiveEscalation item);

    public abstract void setLabel(String label);
}
