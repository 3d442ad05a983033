package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import escalation.ActiveEscalation;
import listeners.ActiveEscalationListener;

/**
 * Abstract dialog with two buttons and three texts. Subclasses bind the model and the handler
 * through the two setters.
 */
public abstract class DialogActionsBinding extends Y.q_2 {
    public ActiveEscalationListener mModel;
    public ActiveEscalation mHandler;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitle;
    public final TextView title;
    public final TextView tvHint;

    public DialogActionsBinding(Y.d_2 bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView subtitle, TextView title, TextView tvHint) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
        this.title = title;
        this.tvHint = tvHint;
    }

    public abstract void setModel(ActiveEscalationListener model);

    public abstract void setHandler(ActiveEscalation handler);
}
