/*
 * Declares an abstract binding with a toggle image button, an included pair-text binding and two
 * variables (a list view model and a message template form), whose setters subclasses implement.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import app.form.MessageTemplateForm;

public abstract class MessageTemplateListBinding5 extends ViewDataBinding {

    public MessageTemplateListActivityVM viewModel;
    public MessageTemplateForm template;
    public final ToggleImageButton toggleButton;
    public final PairTextBinding actionBinding;

    public MessageTemplateListBinding5(DataBindingComponent bindingComponent, View root
        , ToggleImageButton toggleButton
        , PairTextBinding actionBinding
    ) {
        // Reserves two observed field slots, numbered 0 and 1, for subclasses to register
        // observables in.
        super(bindingComponent, root, 2);
        this.toggleButton = toggleButton;
        this.actionBinding = actionBinding;
    }

    public abstract void setViewModel(MessageTemplateListActivityVM ViewModel);

    public abstract void setTemplate(MessageTemplateForm Template);
}
