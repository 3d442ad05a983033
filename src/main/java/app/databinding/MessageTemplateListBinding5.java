package app.databinding;

import android.view.View;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import app.form.MessageTemplateForm;

/**
 * Base for a message template list binding: a toggle button plus an included pair-text binding.
 * Subclasses set the view model and template.
 */
public abstract class MessageTemplateListBinding5 extends Y.q_2 {

    public MessageTemplateListActivityVM viewModel;
    public MessageTemplateForm template;
    public final ToggleImageButton toggleButton;
    public final PairTextBinding actionBinding;

    public MessageTemplateListBinding5(Y.d_2 bindingComponent, View root
        , ToggleImageButton toggleButton
        , PairTextBinding actionBinding
    ) {
        super(2, root, bindingComponent);
        this.toggleButton = toggleButton;
        this.actionBinding = actionBinding;
    }

    public abstract void setViewModel(MessageTemplateListActivityVM ViewModel);

    public abstract void setTemplate(MessageTemplateForm Template);
}
