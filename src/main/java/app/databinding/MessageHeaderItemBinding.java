/*
 * Abstract data-binding base for a layout holding one image button and two text views, tied to a
 * TextMessage item, a BaseViewModel and a nullable enabled flag. The static inflate builds the
 * concrete subclass from the layout, and that subclass implements the three setters. The getters
 * only read the stored fields, so each returns null until its setter has run.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.chat.message.TextMessage;
import app.util.BaseViewModel;

/**
 * Abstract base of the replied-to text message header (view_replying_to_text_message): the
 * message text, its sender's name and a button, bound to the item, the view model and an enabled flag.
 */
public abstract class MessageHeaderItemBinding extends ViewDataBinding {
    public final ImageButton button;
    public final TextView firstText;
    public final TextView secondText;
    public TextMessage mItem;
    public BaseViewModel mViewModel;
    public Boolean mEnabled;

    public MessageHeaderItemBinding(Object _bindingComponent, View _root, ImageButton button2, TextView firstText2, TextView secondText2) {
        // The zero tells the base there are no observable local fields, so this base registers no
        // field-change listeners of its own.
        super(_bindingComponent, _root, 0);
        this.button = button2;
        this.firstText = firstText2;
        this.secondText = secondText2;
    }

    public static MessageHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MessageHeaderItemBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.view_replying_to_text_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public TextMessage getItem() {
        return mItem;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    /**
     * The generated subclass stores the value and requests a rebind.
     */
    public abstract void setItem(TextMessage item);

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setEnabled(Boolean enabled);
}
