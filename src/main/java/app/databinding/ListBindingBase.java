package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.LayoutBinding;
import app.chat.message.ChatMessage;
import common.ChatViewModel;

/**
 * Base binding with four included layouts.
 */
public abstract class ListBindingBase extends LayoutBinding {

    public ChatViewModel viewModel;

    public ChatMessage message;

    /**
     * Writing viewModel or message directly schedules no rebind by itself.
     */
    public abstract void setViewModel(ChatViewModel viewModel);

    public abstract void setMessage(ChatMessage message);

    public final ButtonToggleTextBinding buttonRow;

    public final MessageItemBinding messageItem;

    public final ToggleWtToggleBinding actionItem;

    public final ToggleClsToggleBinding baseMessage;

    public ListBindingBase(BindingComponent bindingComponent, View root, ButtonToggleTextBinding buttonRow, MessageItemBinding messageItem, ToggleWtToggleBinding actionItem, ToggleClsToggleBinding baseMessage) {
        // Reserves four observed field indexes for onFieldChange in the concrete binding.
        super(4, root, bindingComponent);
        this.buttonRow = buttonRow;
        this.messageItem = messageItem;
        this.actionItem = actionItem;
        this.baseMessage = baseMessage;
    }
}
