/*
 * Abstract data-binding base for a list row holding a toggle image button and an included two-text
 * binding, tied to a MessageTemplateForm and a MessageTemplateListActivityVM. The static inflate
 * builds the concrete subclass from the layout, and that subclass implements both setters. The
 * getters return the stored fields, which stay null until their setter runs.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import app.form.MessageTemplateForm;

/**
 * Abstract base of a message template row (view_favoritable_title_with_subtitle): the title and
 * subtitle include and the favourite toggle, bound to the template and the list's view model.
 */
public abstract class MessageTemplateListItemBinding extends ViewDataBinding {
    public final ToggleImageButton toggleButton;
    public final PairTextBinding view;
    public MessageTemplateListActivityVM mViewModel;
    public MessageTemplateForm mTemplate;

    public MessageTemplateListItemBinding(Object _bindingComponent, View _root, ToggleImageButton toggleButton2, PairTextBinding view2) {
        // The two tells the base this row observes two local fields, which the generated subclass
        // registers.
        super(_bindingComponent, _root, 2);
        this.toggleButton = toggleButton2;
        this.view = view2;
    }

    public static MessageTemplateListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MessageTemplateListItemBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.view_favoritable_title_with_subtitle, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public MessageTemplateListActivityVM getViewModel() {
        return mViewModel;
    }

    public MessageTemplateForm getTemplate() {
        return mTemplate;
    }

    public abstract void setViewModel(MessageTemplateListActivityVM viewModel);

    public abstract void setTemplate(MessageTemplateForm template);
}
