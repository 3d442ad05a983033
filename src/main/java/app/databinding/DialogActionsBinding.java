/*
 * Abstract base for a dialog layout with two MaterialButtons and three TextViews, holding a model
 * and a handler that concrete bindings set through setModel and setHandler and read back through
 * the getters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import escalation.ActiveEscalation;
import actions.ActiveEscalationListener;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public ActiveEscalationListener mModel;
    public ActiveEscalation mHandler;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitle;
    public final TextView title;
    public final TextView tvHint;

    public DialogActionsBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView subtitle, TextView title, TextView tvHint) {
        // Passes 0 as the count of observable local fields, so this binding has no slots in which
        // to register observables of its own.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
        this.title = title;
        this.tvHint = tvHint;
    }

    /**
     * The getters only read the fields, so they return null until a setter or a direct assignment
     * fills them.
     */
    public ActiveEscalationListener getModel() {
        return mModel;
    }

    public ActiveEscalation getHandler() {
        return mHandler;
    }

    public abstract void setModel(ActiveEscalationListener model);

    public abstract void setHandler(ActiveEscalation handler);
}
