package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.BaseViewModel;
import app.chat.message.ChatMessage2;

/**
 * sent, viewModel and message are public, and each has an abstract setter. The views are final.
 * Passes 1 as the first argument to ViewDataBinding.
 */
public abstract class BaseMessageBinding extends ViewDataBinding {
    public Boolean sent;
    public BaseViewModel viewModel;
    public ChatMessage2 message;
    public final ImageButton sendButton;
    public final TextView nameView;
    public final TextView timeView;

    public BaseMessageBinding(DataBindingComponent component, View root, ImageButton sendButton,
                              TextView nameView, TextView timeView) {
        super(component, root, 1);
        this.sendButton = sendButton;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setIsSent(Boolean sent);

    public abstract void setMessage(ChatMessage2 message);
}
