package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.LayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;

/**
 * Holds the button, list and empty-text views. empty and viewModel are written through the
 * abstract setters.
 */
public abstract class MessageTemplateEmptyBinding extends LayoutBinding {

    public static final int DEFAULT = 0;

    public final MaterialButton button;
    public final RecyclerView list;
    public final TextView emptyText;
    /**
     * A Boolean, so it can be null as well as true or false.
     */
    public Boolean empty;
    public MessageTemplateVM viewModel;

    public MessageTemplateEmptyBinding(
        final BindingComponent component,
        final View root,
        final MaterialButton button,
        final RecyclerView list,
        final TextView emptyText) {
        super(4, root, component);
        this.button = button;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MessageTemplateVM viewModel);

    public abstract void setEmpty(Boolean empty);
}
