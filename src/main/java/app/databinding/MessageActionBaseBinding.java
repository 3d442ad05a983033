/*
 * Declares an abstract binding with an image button, two text views and three variables (an
 * enabled flag, a view model and a text message), whose setters are left to subclasses.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.chat.message.TextMessage;
import app.util.BaseViewModel;

public abstract class MessageActionBaseBinding extends ViewDataBinding {

    public Boolean enabled;
    public BaseViewModel model;
    public TextMessage item;
    public final ImageButton button;
    public final TextView firstText;
    public final TextView secondText;

    public MessageActionBaseBinding(DataBindingComponent bindingComponent, View root
        , ImageButton button
        , TextView firstText
        , TextView secondText
    ) {
        // The 0 passed to `ViewDataBinding` is the count of observed field slots, so this layout
        // observes nothing through slots.
        super(bindingComponent, root, 0);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setModel(BaseViewModel Model);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setItem(TextMessage Item);
}
