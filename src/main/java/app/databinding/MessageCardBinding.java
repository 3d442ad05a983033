/*
 * Binds a card that shows a quoted chat message. Its visibility comes from a Boolean flag. For an
 * attachment message, the title shows the file name with an icon picked from the MIME type, and
 * the subtitle shows the sender's full name. Setters record bits in dirtyFlags (1 flag, 2 message,
 * 4 view model, 8 full invalidation) and request a rebind. executeBindings clears the mask,
 * derives extra bits for the attachment branch and writes only the views whose bits are set.
 * Clicking the action button asks the view model to remove the quoted view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import adapters.DrawableAdapters;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;
import app.util.BaseViewModel;
import app.support3.FileUtilsKt;
import callback.ClickHandler;
import callback.ClickListener;
import app.chat.message.AttachmentMessage;
import app.chat.message.ChatMessage;
import app.chat.member.UserProfile;

public final class MessageCardBinding extends ButtonRowBinding implements ClickHandler {

    /**
     * mapBindings puts these two views in slots 4 and 5. Slots 0 to 3 hold the card, two text
     * views and the button.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 4);
        viewIds.put(R.id.button_action, 5);
    }

    public final MaterialCardView card;

    public final ClickListener clickListener;
    /**
     * Bits 16, 32, 64 and 128 exist only in the local copy inside executeBindings and are never
     * stored in this field.
     */
    public long dirtyFlags = -1L;

    public MessageCardBinding(final View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private MessageCardBinding(View root, Object[] bindings) {
        super(
            null, root, (ImageButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        final Guideline guideline = (Guideline) bindings[4];
        final ImageButton button = (ImageButton) bindings[3];
        final ImageView icon = (ImageView) bindings[5];
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Built once, with this binding as its handler. It is attached to the button on each full
        // invalidation (bit 8).
        clickListener = new ClickListener(1, 0, MessageCardBinding.this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 36, 58 and 5 map to the flag, the message and the view model; any other id returns
        // false.
        if(36 == variableId) {
            this.setFlag((Boolean)value);
        } else if(58 == variableId) {
            this.setAvatarData((ChatMessage)value);
        } else {
            handled = false;
            if(5 != variableId) {
                return handled;
            }

            this.setUser((BaseViewModel)value);
        }

        return true;
    }

    @Override
    public void setUser(BaseViewModel user) {
        this.user = user;
        synchronized(this) {
            // executeBindings never reads bit 4. onClick reads the view model at click time, so a
            // new view model needs no view rebind.
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setAvatarData(ChatMessage avatarData) {
        this.avatarData = avatarData;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        // sourceId is not checked. A null view model makes the click do nothing. A non-null one
        // must be a MessageFragmentVM, or the cast throws ClassCastException.
        BaseViewModel viewModel = this.user;
        if(viewModel != null) {
            ((MessageFragmentVM)viewModel).removeQuotedView();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean flagValue = this.flag;
        ChatMessage message = this.avatarData;
        boolean isAttachment = false;
        // Mask 9 is the flag bit plus full invalidation. A null flag unboxes to false.
        boolean visible = (flags & 9L) != 0L ? safeUnbox(flagValue) : false;
        // Mask 10 is the message bit plus full invalidation. The sender and the message type are
        // read again only when one of these is set.
        long messageFlags = flags & 10L;
        String fullName;
        if(messageFlags != 0L) {
            UserProfile sender;
            if(message != null) {
                sender = message.getSender();
            } else {
                sender = null;
            }

            // instanceof is false for null, so a null message takes the plain branch.
            isAttachment = message instanceof AttachmentMessage;
            if(messageFlags != 0L) {
                // select the bits for the attachment or the plain message branch
                if(isAttachment) {
                    // For example, flags 2 with an attachment become 162. Because 162 & 160 is
                    // non-zero, the file name (bit 32) and the icon (bit 128) are read below. A
                    // plain message gives 82, and 82 & 160 is 0, so both stay null.
                    flags |= 160L;
                } else {
                    flags |= 80L;
                }
            }

            if(sender != null) {
                fullName = sender.getFullName();
            } else {
                fullName = null;
            }
        } else {
            fullName = null;
        }

        String fileName;
        Drawable icon;
        if((flags & 160L) != 0L) {
            AttachmentMessage attachment;
            if(message != null) {
                // This cast cannot fail, because bits 32 and 128 are added only when the message
                // is an AttachmentMessage.
                attachment = (AttachmentMessage)message;
            } else {
                attachment = null;
            }

            fileName = (flags & 32L) != 0L && attachment != null ? attachment.getFileName() : null;
            if((flags & 128L) != 0L) {
                // The drawable is loaded from the resource id returned for the MIME type. A null
                // attachment passes a null MIME type.
                int iconRes = FileUtilsKt.iconForMimeType(attachment != null ? attachment.getMimeType() : null);
                icon = getRoot().getContext().getDrawable(iconRes);
            } else {
                icon = null;
            }
        } else {
            icon = null;
            fileName = null;
        }

        long textFlags = flags & 10L;
        Drawable attachmentIcon;
        String attachmentName;
        if(textFlags != 0L) {
            // For a plain message, the title text and icon are cleared to null rather than kept
            // from an earlier message.
            attachmentIcon = isAttachment ? icon : null;
            attachmentName = !isAttachment ? null : fileName;
        } else {
            attachmentIcon = null;
            attachmentName = null;
        }

        if((flags & 9L) != 0L) {
            DrawableAdapters.setVisible(this.card, visible);
        }

        if((flags & 8L) != 0L) {
            // Only a full invalidation (bit 8) sets the listener. That is enough because the
            // listener object never changes.
            this.button.setOnClickListener(clickListener);
        }

        if(textFlags != 0L) {
            // The title gets the file name and icon, and the subtitle gets the sender name. All
            // three are written together whenever the message changes.
            TextViewBindingAdapter.setText(this.titleView, attachmentName);
            DrawableAdapters.setDrawable(this.titleView, attachmentIcon);
            TextViewBindingAdapter.setText(this.subtitleView, fullName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
