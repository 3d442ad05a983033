/*
 * Abstract data binding that combines four included layout bindings: a button row, a message item,
 * a header item and a base message. It also holds two variables, a BaseViewModel and a
 * ChatMessage. A subclass sets each variable through an abstract setter.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.chat.message.ChatMessage;
import app.util.BaseViewModel;

/**
 * Base binding with four included layouts.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public BaseViewModel viewModel;

    public ChatMessage message;

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setMessage(ChatMessage message);

    public final ButtonRowBinding buttonRow;

    public final MessageItemBinding messageItem;

    public final MessageHeaderItemBinding actionItem;

    public final BaseMessageBinding baseMessage;

    public ListBindingBase(DataBindingComponent bindingComponent, View root, ButtonRowBinding buttonRow, MessageItemBinding messageItem, MessageHeaderItemBinding actionItem, BaseMessageBinding baseMessage) {
        // Reserves four observable slots for a subclass to register.
        super(bindingComponent, root, 4);
        this.buttonRow = buttonRow;
        this.messageItem = messageItem;
        this.actionItem = actionItem;
        this.baseMessage = baseMessage;
    }
}
