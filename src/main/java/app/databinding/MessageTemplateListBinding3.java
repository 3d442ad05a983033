package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM;

/**
 * Abstract binding holding the template list and one included item binding. The view model arrives
 * only through a subclass's setViewModel.
 */
public abstract class MessageTemplateListBinding3 extends Y.q_2 {

    public static final int dummy;

    public final RecyclerView templateList;
    public final MessageTemplateItemBinding nestedBinding;

    public MessageTemplateListFragmentVM viewModel;

    public abstract void setViewModel(final MessageTemplateListFragmentVM viewModel);

    public MessageTemplateListBinding3(final Y.d_2 bindingComponent, final View root, final RecyclerView templateList, final MessageTemplateItemBinding nestedBinding) {
        super(3, root, bindingComponent);
        this.templateList = templateList;
        this.nestedBinding = nestedBinding;
    }

    static {
        dummy = 0;
    }
}
