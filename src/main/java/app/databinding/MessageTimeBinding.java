/*
 * Binds a header item to three text views: a formatted date, the item's text and a sender line
 * built from a string resource. `setMessage` or `setVariable` with id 47 stores the item, sets a
 * dirty bit and schedules a pass. `executeBindings` then writes all three views together. Built
 * from an inflated view, the binding maps four slots and starts with the first-bind bit set.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDateTime;

import app.chat.items.HeaderItem;
import app.api.errors.DateFormatter;

public final class MessageTimeBinding extends ViewDataBinding {

    public HeaderItem message;
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so nothing is bound until invalidateAll() or
     * setMessage runs.
     */
    public long dirtyFlags;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView senderView;

    public MessageTimeBinding(DataBindingComponent bindingComponent, View view) {
        // Finds the four views in the inflated tree and hands the array to the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    // There are four entries with no include or id tables. The root LinearLayout
    // is at 0 and the three text views are at 1 to 3.
    // The title is read from index 2 and the subtitle from 1, because the
    // constructor takes the title first. The casts keep array indices.
    private MessageTimeBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (TextView) mapped[2], (TextView) mapped[1], (TextView) mapped[3]);
        // -1 marks every bit; `invalidateAll` below then replaces it with 0x2.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        // Clears the binding tags used by `mapBindings` on each mapped view.
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        this.senderView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public MessageTimeBinding(DataBindingComponent bindingComponent, View root
        , TextView dateView
        , TextView nameView
        , TextView senderView
    ) {
        super(bindingComponent, root, 0);
        this.dateView = dateView;
        this.nameView = nameView;
        this.senderView = senderView;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 47 (the header item) is handled; any other id returns false.
        if (47 == variableId) {
            setMessage((HeaderItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setMessage(HeaderItem Message) {
        // Bit 0x1 is inside the 0x3 mask, so a new item rewrites all three views.
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent `setMessage` for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderItem message = this.message;
        // 0x3 means a new message (0x1) or first bind (0x2).
        long changedFlags = dirtyFlags & 0x3L;
        LocalDateTime messageSentOrReceivedDate = null;
        String dateText = null;
        String messageText;
        String senderText;
        if (changedFlags != 0L) {
            String messageSender;
            if (message != null) {
                messageSentOrReceivedDate = message.sentOrReceivedDate;
                messageSender = message.sender;
                messageText = message.text;
            } else {
                messageSender = null;
                messageText = null;
            }
            // A null message or null date gives an empty date text, not null.
            dateText = messageSentOrReceivedDate == null
                    ? ""
                    : DateFormatter.format(messageSentOrReceivedDate, "yyyy-MM-dd hh:mm a");
            // Formats the sender into a string resource; with no message the format argument is
            // null.
            senderText = senderView.getResources().getString(2132018496, messageSender);
        } else {
            senderText = null;
            messageText = null;
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.nameView, messageText);
            TextViewBindingAdapter.setText(this.senderView, senderText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's bits count.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the first-bind bit, so the next pass writes all three views even when no
            // message is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
