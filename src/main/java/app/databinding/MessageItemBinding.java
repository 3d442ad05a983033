package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import binding.BindingComponent;
import binding.LayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;
import app.util.BaseViewModel;
import app.chat.message.ImageMessage;

/**
 * Holds the button, avatar and title views of a message item. selected, item and viewModel are
 * written through the abstract setters in subclasses.
 */
public abstract class MessageItemBinding extends LayoutBinding {

    public final ImageButton button;
    public final ShapeableImageView avatar;
    public final TextView titleView;

    /** variables */
    public Boolean selected;
    public ImageMessage item;
    public BaseViewModel viewModel;

    public MessageItemBinding(
        final BindingComponent component,
        final View root,
        final ImageButton button,
        final ShapeableImageView avatar,
        final TextView titleView) {
        super(0, root, component);
        this.button = button;
        this.avatar = avatar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(ImageMessage item);
}
