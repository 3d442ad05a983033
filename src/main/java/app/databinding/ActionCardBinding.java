package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding extends Y.q_2 {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final TextView cardTitle;

    /**
     * Arguments fill actionButton, cardView and cardTitle in that order. The card declares no
     * bindable variables of its own.
     */
    public ActionCardBinding(Y.d_2 dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, TextView textView) {
        super(0, view, dataBindingComponent);
        actionButton = materialButton;
        cardView = materialCardView;
        cardTitle = textView;
    }

}
