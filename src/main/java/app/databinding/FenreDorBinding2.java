/*
 * Abstract binding for a recipient row in chat settings. It holds a title text view and an
 * included recipient-info item, plus the conversation view model and the recipient item as
 * variables set through the abstract setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;
import chatsettings.RecipientItem;

public abstract class FenreDorBinding2 extends ViewDataBinding {
    public FenreDorVM conversationViewModel;
    public RecipientItem recipient;
    public final TextView titleView;
    public final SelectableItemBinding recipientInfoBinding;

    public FenreDorBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, SelectableItemBinding selectableItemBinding) {
        // Two observable slots are reserved; the implementation registers the recipient in slot 0
        // and treats slot 1 as the included item.
        super(dataBindingComponent, view, 2);
        recipientInfoBinding = selectableItemBinding;
        titleView = textView;
    }

    public abstract void setConversationViewModel(FenreDorVM fenreDorVM);

    public abstract void setRecipient(RecipientItem recipientItem);
}
