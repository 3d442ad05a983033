package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import binding.BindingComponent;
import binding.LayoutBinding;

public abstract class CardTextBinding2 extends LayoutBinding {
    public final MaterialCardView cardView;
    public final TextView label;

    public CardTextBinding2(BindingComponent bindingComponent, View view, MaterialCardView materialCardView, TextView textView) {
        // Zero observed fields: nothing on the card or its label is registered for changes.
        super(0, view, bindingComponent);
        this.cardView = materialCardView;
        this.label = textView;
    }
}
