/*
 * Binds a chat message item card: titleView shows the message form's title, either alone or
 * formatted together with its request title, and subtitleView shows the sender's full name.
 * Setters and observed form changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-registers the item's current form for change
 * events, and recomputes only the texts whose inputs changed. A form-only change refreshes the
 * title but leaves the sender text untouched.
 */
package app.databinding;

import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.form.MessageTemplateForm;
import app.chat.member.UserProfile;
import app.chat.message.ChatMessage2;

public final class ChatMessageItemBinding extends AvatarCardBinding {

    /**
     * Maps three view ids to slots 3, 4 and 5 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: item.form, bit 1: item, bit 2: full rebind
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362458, 3);
        sViewsWithIds.put(2131362911, 4);
        sViewsWithIds.put(2131362884, 5);
    }

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 6 covers slots 0 to 5; no included layouts are passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, ChatMessageItemBinding.sViewsWithIds));
    }

    // Cases 218 and 219 read an identical slot layout: senderText
    // at 1, messageText at 2, a Guideline at 3, the type icon at 4
    // and the close icon at 5. Only the binding class and its
    // sViewsWithIds table differ, so a slot change in one layout
    // does not carry over to the other.
    // closeIcon comes first in the constructor, ahead of both
    // texts, even though it has the highest slot index.
    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll() below replaces the value with only the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ChatMessageItemBinding(DataBindingComponent bindingComponent,
            View root_, ImageView iconView,
            TextView titleView, TextView subtitleView) {
        // On this path mDirtyFlags stays at its default of 0 and no rebind is requested.
        super(bindingComponent, root_, iconView, titleView, subtitleView);
        
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, and it routes to setItem; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (58 == variableId) {
            
            setItem((ChatMessage2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
                // Local field 0 is the form passed to updateRegistration(0, ...) in executeBindings(). Only fieldId 0 from it
                // marks bit 0.
                return onChangeItemForm((MessageTemplateForm) object, fieldId);
        }
        // Changes from any other local field are ignored and schedule nothing.
        return false;
    }
    
    private boolean onChangeItemForm(MessageTemplateForm itemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        java.lang.String itemSenderFullName = null;
        java.lang.String titleViewAndroidStringItemFormDescription = null;
        MessageTemplateForm itemForm = null;
        java.lang.String itemFormTitle = null;
        java.lang.String itemFormRequestTitle = null;
        ChatMessage2 item = this.item;
        boolean androidTextTextUtilsIsEmptyItemFormRequestTitle = false;

        // The title depends on the form, and the form depends on the item, so any of the three
        // stored bits leads into this block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    itemForm = item.getForm();
                }
                // Runs on every such pass, so the listener follows the current form; a null form,
                // from a missing item or item form, drops the old registration.
                updateRegistration(0, itemForm);
                if (itemForm != null) {
                    itemFormRequestTitle = itemForm.getRequestTitle();
                }
                // TextUtils.isEmpty also returns true for null, so a missing item or form counts
                // as having no request title.
                androidTextTextUtilsIsEmptyItemFormRequestTitle = TextUtils.isEmpty(itemFormRequestTitle);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyItemFormRequestTitle) {
                        // 0x10 and 0x8 are set only on the local copy and never reach mDirtyFlags;
                        // they choose the plain-title branch or the formatted branch for this
                        // pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The sender depends only on the item, so a form-only change (bit 0) skips this
            // lookup.
            if ((dirtyFlags & 0x6L) != 0) {
                UserProfile itemSender = null;
                if (item != null) {
                    itemSender = item.getSender();
                }
                if (itemSender != null) {
                    itemSenderFullName = itemSender.getFullName();
                }
            }
        }

        // Either branch needs the form title, so the title is read whenever one of the two branch
        // bits is set.
        if ((dirtyFlags & 0x18L) != 0) {
                if (itemForm != null) {
                    itemFormTitle = itemForm.getTitle();
                }
                // the formatted text is only needed when the request title is present
                if ((dirtyFlags & 0x8L) != 0) {
                    // Formats a string resource with the form title and the request title as its
                    // two arguments.
                    titleViewAndroidStringItemFormDescription = titleView.getResources().getString(2132017985, itemFormTitle, itemFormRequestTitle);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: form title "Refund" with a null request title makes isEmpty true, so
            // titleText is "Refund"; with request title "Order", titleText is the formatted
            // string.
            titleText = androidTextTextUtilsIsEmptyItemFormRequestTitle ? itemFormTitle : titleViewAndroidStringItemFormDescription;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item or sender leaves itemSenderFullName null, and that null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.subtitleView, itemSenderFullName);
        }
    }
    @Override
    public final void setItem(ChatMessage2 item) {
        // The item itself is not registered for change events; only its form is, and that happens
        // in executeBindings.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning drops bits 0 and 1, but bit 2 lies inside both the 0x7 and 0x6 masks, so
            // every text is still recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
