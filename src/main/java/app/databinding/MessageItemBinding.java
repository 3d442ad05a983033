/*
 * Declares the views and variables of a message item binding: an image button, an avatar image and
 * a title view, plus the selected state, an ImageMessage item and a view model. Subclasses
 * implement the three setters. The 0 passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import app.util.BaseViewModel;
import app.chat.message.ImageMessage;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final ImageButton button;
    public final ShapeableImageView avatar;
    public final TextView titleView;

    /** variables */
    public Boolean selected;
    public ImageMessage item;
    public BaseViewModel viewModel;

    public MessageItemBinding(
        final DataBindingComponent component,
        final View root,
        final ImageButton button,
        final ShapeableImageView avatar,
        final TextView titleView) {
        super(component, root, 0);
        this.button = button;
        this.avatar = avatar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(ImageMessage item);
}
