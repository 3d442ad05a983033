package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.BaseViewModel;
import app.chat.message.ChatMessage2;

/**
 * sent, viewModel and message are public, and each has an abstract setter. The views are final.
 * Passes 1 as the first argument to Y.q_2.
 */
public abstract class BaseMessageBinding extends Y.q_2 {
    public Boolean sent;
    public BaseViewModel viewModel;
    public ChatMessage2 message;
    public final ImageButton sendButton;
    public final TextView nameView;
    public final TextView timeView;

    public BaseMessageBinding(Y.d_2 component, View root, ImageButton sendButton,
                              TextView nameView, TextView timeView) {
        super(1, root, component);
        this.sendButton = sendButton;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setIsSent(Boolean sent);

    public abstract void setMessage(ChatMessage2 message);
}
