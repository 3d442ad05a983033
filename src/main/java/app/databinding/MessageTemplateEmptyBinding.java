/*
 * Declares a binding with a button, a list and an empty-state text view, and two variables, a
 * message template view model and an empty flag, which subclasses implement. The 4 passed to
 * ViewDataBinding reserves four observed local fields. inflate builds the binding from its layout
 * with the default DataBindingComponent and attaches it to root only when attachToRoot is true.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;

public abstract class MessageTemplateEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final MaterialButton button;
    public final RecyclerView list;
    public final TextView emptyText;
    public Boolean empty;
    public MessageTemplateVM viewModel;

    public MessageTemplateEmptyBinding(
        final DataBindingComponent component,
        final View root,
        final MaterialButton button,
        final RecyclerView list,
        final TextView emptyText) {
        super(component, root, 4);
        this.button = button;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MessageTemplateVM viewModel);

    public abstract void setEmpty(Boolean empty);

    /** Inflates the fragment_message_template_review_request layout (its binding is made by DataBinderMapperImpl). */
    public static MessageTemplateEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MessageTemplateEmptyBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_message_template_review_request, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
