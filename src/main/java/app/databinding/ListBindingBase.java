package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.chat.message.ChatMessage;
import common.ChatViewModel;

/**
 * Base binding with four included layouts.
 */
public abstract class ListBindingBase extends ViewDataBinding {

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

    public ListBindingBase(DataBindingComponent bindingComponent, View root, ButtonToggleTextBinding buttonRow, MessageItemBinding messageItem, ToggleWtToggleBinding actionItem, ToggleClsToggleBinding baseMessage) {
        // Reserves four observed field indexes for onFieldChange in the concrete binding.
        super(bindingComponent, root, 4);
        this.buttonRow = buttonRow;
        this.messageItem = messageItem;
        this.actionItem = actionItem;
        this.baseMessage = baseMessage;
    }
}
