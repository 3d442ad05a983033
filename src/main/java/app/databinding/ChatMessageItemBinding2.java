/*
 * Binds one chat message item: sender name, a title line built from the message's form, the card's
 * sent state and a send-button click. Setters store a variable, set a dirty bit and schedule a
 * rebind. `executeBindings` reads the message's form and observes it in slot 0, so a change on the
 * form re-enters through `onFieldChange`. It then picks between the plain form title and a
 * combined string, depending on whether the form has a request title. Clicking the send button
 * asks the view model to remove the quoted view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;

import app.adapters.DrawableAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.chat.member.UserProfile;
import app.chat.message.ChatMessage2;
import app.form.MessageTemplateForm;
import app.util.BaseViewModel;

public final class ChatMessageItemBinding2 extends BaseMessageBinding implements ClickHandler {

    /**
     * Slots 4 and 5 are resolved by view id; the other slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 form, 0x2 message, 0x4 viewModel, 0x8 isSent, 0x10 first bind. 0x20 and 0x40 are
     * only added inside executeBindings(). Starting at -1 marks every input as changed.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.send_button, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
    }

    public ChatMessageItemBinding2(View root) {
        // Six slots with no included layouts.
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageButton) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        Guideline guideline = (Guideline) bindings[4];
        ImageView imageView = (ImageView) bindings[5];
        // Slot 0 is the root card; its tag is cleared like those of the three views passed to the
        // superclass.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.sendButton.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // One listener, built with this binding as its handler, is created once and attached to
        // the send button on the first pass only.
        clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the form that `executeBindings` registers through the message. When that
        // form reports field 0 changing, bit 0x1 reruns the form-dependent part of the next pass.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MessageTemplateForm form = (MessageTemplateForm) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 58, 5 and 36 are message, view model and `isSent`; any other id returns false, and a
        // value of the wrong type throws `ClassCastException`.
        if (58 == variableId) {
            setMessage((ChatMessage2) variable);
        } else if (5 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            if (36 != variableId) {
                return false;
            }
            setIsSent((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(BaseViewModel ViewModel) {
        // Bit 0x4 is in no mask that `executeBindings` reads; the view model is only read when the
        // send button is clicked.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setIsSent(Boolean IsSent) {
        // Bit 0x8 feeds the 0x18 mask that sets the card's selected state.
        this.sent = IsSent;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setMessage(ChatMessage2 Message) {
        // Bit 0x2 is in both the 0x13 and 0x12 masks, so a new message refreshes both the name and
        // the title line.
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model set, the click does nothing. A non-null view model must be a
        // `MessageFragmentVM`, or the cast throws `ClassCastException`.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((MessageFragmentVM) viewModel).removeQuotedView();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessage2 message = this.message;
        Boolean isSent = this.sent;
        // 0x13 is a form field change, a new message or first bind; the form, its request title
        // and the sender name are only recomputed then.
        long formFlags = dirtyFlags & 0x13L;
        MessageTemplateForm messageForm;
        String requestTitle;
        boolean requestTitleEmpty;
        String senderFullName;
        if (formFlags != 0L) {
            if (message != null) {
                messageForm = message.getForm();
            } else {
                messageForm = null;
            }
            // Moves the slot 0 observation to the current form, or drops it when there is none, so
            // field changes on a previous form stop marking this binding.
            updateRegistration(0, messageForm);
            if (messageForm != null) {
                requestTitle = messageForm.getRequestTitle();
            } else {
                requestTitle = null;
            }
            // `TextUtils.isEmpty` treats null and "" alike, so a missing form counts as an empty
            // request title.
            requestTitleEmpty = TextUtils.isEmpty(requestTitle);
            if (formFlags != 0L) {
                // 0x40: no request title, 0x20: title and request title are combined
                if (requestTitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The sender name needs a new message or first bind (0x12). A form-only change leaves
            // `senderFullName` null, which is harmless because `nameView` is only written under
            // the same mask.
            if ((dirtyFlags & 0x12L) != 0L) {
                UserProfile sender;
                if (message != null) {
                    sender = message.getSender();
                } else {
                    sender = null;
                }
                if (sender != null) {
                    senderFullName = sender.getFullName();
                } else {
                    senderFullName = null;
                }
            } else {
                senderFullName = null;
            }
        } else {
            senderFullName = null;
            requestTitle = null;
            messageForm = null;
            requestTitleEmpty = false;
        }
        // 0x18 means `isSent` changed or first bind.
        long sentFlags = dirtyFlags & 0x18L;
        boolean isSentUnboxed = sentFlags != 0L ? ViewDataBinding.safeUnbox(isSent) : false;
        String formTitle;
        String combinedTitle;
        // Bits 0x20 and 0x40 are only set in the form block above. Example: title "Visit" with
        // request title "Room 4" sets 0x20, and `combinedTitle` is the format resource filled with
        // both. With an empty request title, 0x40 is set and `combinedTitle` stays null.
        if ((dirtyFlags & 0x60L) != 0L) {
            if (messageForm != null) {
                formTitle = messageForm.getTitle();
            } else {
                formTitle = null;
            }
            combinedTitle = (0x20L & dirtyFlags) != 0L
                    ? timeView.getResources().getString(R.string.more_info_google_time_and_title, formTitle, requestTitle)
                    : null;
        } else {
            combinedTitle = null;
            formTitle = null;
        }
        long titleFlags = 0x13L & dirtyFlags;
        if (titleFlags != 0L) {
            // With an empty request title the plain form title is kept, so `timeView` shows
            // "Visit"; otherwise it shows the combined string.
            if (!requestTitleEmpty) {
                formTitle = combinedTitle;
            }
        } else {
            formTitle = null;
        }
        if (sentFlags != 0L) {
            DrawableAdapters.setSelected(this.cardView, isSentUnboxed);
        }
        // Attached on the first pass only; later passes leave the listener in place.
        if ((0x10L & dirtyFlags) != 0L) {
            this.sendButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, senderFullName);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeView, formTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's bits count.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The first-bind bit 0x10 is in every mask that writes a view, so the next pass
            // rewrites all of them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
