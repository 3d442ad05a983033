package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;
import chatsettings.RecipientItem;

/**
 * Base for the conversation-settings binding. The title view and included recipient binding are
 * fixed at construction, while recipient and conversationViewModel stay null until their setters
 * run.
 */
public abstract class FenreDorBinding2 extends Y.q_2 {
    public FenreDorVM conversationViewModel;
    public RecipientItem recipient;
    public final TextView titleView;
    public final SelectableItemBinding recipientInfoBinding;

    public FenreDorBinding2(Y.d_2 dataBindingComponent, View view, TextView textView, SelectableItemBinding selectableItemBinding) {
        super(2, view, dataBindingComponent);
        recipientInfoBinding = selectableItemBinding;
        titleView = textView;
    }

    public abstract void setConversationViewModel(FenreDorVM fenreDorVM);

    public abstract void setRecipient(RecipientItem recipientItem);
}
