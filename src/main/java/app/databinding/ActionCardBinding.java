/*
 * Abstract data-binding holder for an action card layout. It exposes the card, its title text view
 * and its action button as final fields, each set once by the constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final TextView cardTitle;

    public ActionCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, TextView textView) {
        // Zero observable local fields are reserved, so subclasses have no slots to register.
        super(dataBindingComponent, view, 0);
        actionButton = materialButton;
        cardView = materialCardView;
        cardTitle = textView;
    }

}
