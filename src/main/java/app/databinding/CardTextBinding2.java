/*
 * Base binding type that holds a card view and a text label passed in by a subclass. It passes
 * zero as the observed-field count to ViewDataBinding, so it declares no observed fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;


public abstract class CardTextBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView label;

    public CardTextBinding2(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, TextView textView) {
        super(bindingComponent, view, 0);
        this.cardView = materialCardView;
        this.label = textView;
    }
}
