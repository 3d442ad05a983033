/*
 * Abstract base for the message template list fragment layout. It holds the RecyclerView, one
 * included item binding and the fragment view model, which subclasses set through setViewModel.
 * The superclass is told to track three observable local fields, and inflate() builds the concrete
 * binding from the layout resource.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM;

public abstract class MessageTemplateListBinding3 extends ViewDataBinding {

    public static final int dummy;

    public final RecyclerView templateList;
    public final MessageTemplateItemBinding nestedBinding;

    public MessageTemplateListFragmentVM viewModel;

    public abstract void setViewModel(final MessageTemplateListFragmentVM viewModel);

    /**
     * The parameters (list, then nested binding) are stored into the matching public fields.
     */
    public MessageTemplateListBinding3(final DataBindingComponent bindingComponent, final View root, final RecyclerView templateList, final MessageTemplateItemBinding nestedBinding) {
        super(bindingComponent, root, 3);
        this.templateList = templateList;
        this.nestedBinding = nestedBinding;
    }

    static {
        dummy = 0;
    }

    /** Inflates the fragment_message_template_list layout (its binding is made by DataBinderMapperImpl). */
    public static MessageTemplateListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The type argument only casts the result, so the
        // layout must map to a subclass of this type or the cast fails.
        return ViewDataBinding.<MessageTemplateListBinding3>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_message_template_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
