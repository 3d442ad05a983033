/*
 * Binds one sent text message row. The public constructor maps the inflated row's views and
 * included layouts into an eleven-slot array, and the private one keeps them as fields and links
 * the five included bindings. executeBindings writes the status item's message text, then runs
 * each include's bindings. A dirty mask, read and written under the binding's lock, tracks pending
 * work: bits 0 to 4 for changes reported by the includes, 0x20 for a full invalidation and 0x40
 * for a new status. requestRebind schedules the next pass.
 */
package com.melvedor.drarolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.AvatarCardBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.EscalationOptionsBinding;
import app.databinding.ItemCardBinding;
import app.databinding.TitleBinding;
import app.chat.viewitems.OutcomingTextMessageViewItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.melvedor.drarolio.R;

/**
 * The binding of list_item_outcoming_text_message: a sent text message with its header, text and
 * time, the quoted reply (one of the four view_replied_to_* includes inside the message container)
 * and the message footer.
 */
public class ListItemOutcomingTextMessageBinding extends EscalationOptionsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven is the size of the array mapBindings fills. Slot 0 is the root layout, which
        // holds the footer include at slot 9, and slot 2 is the message container, which holds the
        // four reply includes at slots 5 to 8.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"list_item_conversation_message_footer"}, new int[]{9},
                new int[]{R.layout.list_item_conversation_message_footer});
        sIncludes.setIncludes(2, new String[]{"view_replied_to_text_message", "view_replied_to_image_message",
                "view_replied_to_attachment_message", "view_replied_to_message_template"}, new int[]{5, 6, 7, 8},
                new int[]{R.layout.view_replied_to_text_message, R.layout.view_replied_to_image_message,
                        R.layout.view_replied_to_attachment_message, R.layout.view_replied_to_message_template});
        // The replied_to_message view carries an id but no binding tag, so it is registered here
        // to land at slot 10, which becomes flexboxLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replied_to_message, 10);
    }

    public final FlexboxLayout flexboxLayout;
    public final AvatarTextBinding avatarText;
    public final AvatarItemBinding avatarItem;
    public final FrameLayout messageContainer;
    public final AvatarCardBinding avatarCard;
    public final ItemCardBinding itemCard;
    public final TextView headerText;
    public final TextView messageText;
    public final TextView timeText;
    public final TitleBinding footer;

    /**
     * Starts at -1 (all bits set) during construction. Bit 0x20 marks a full invalidation and 0x40
     * a new status; bits 0 to 4 follow onFieldChange slots, so slot 3 changing ORs in 8.
     */
    public long dirtyFlags;

    /**
     * mapBindings walks the inflated tree and places each tagged view and include binding at its
     * slot before the private constructor reads them.
     */
    public ListItemOutcomingTextMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // There are eleven entries. Includes sit at 5 to 9 around the message
    // container at 2, and the footer TitleBinding is the last include at 9.
    private ListItemOutcomingTextMessageBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // The superclass receives the same slot casts as the fields below, so both levels refer to
        // the same view objects.
        super(bindingComponent, view, (FlexboxLayout) mapped[10], (AvatarTextBinding) mapped[7], (AvatarItemBinding) mapped[6],
                (FrameLayout) mapped[2], (AvatarCardBinding) mapped[8], (ItemCardBinding) mapped[5], (TextView) mapped[1],
                (TextView) mapped[3], (TextView) mapped[4], (TitleBinding) mapped[9]);
        this.flexboxLayout = (FlexboxLayout) mapped[10];
        this.avatarText = (AvatarTextBinding) mapped[7];
        this.avatarItem = (AvatarItemBinding) mapped[6];
        this.messageContainer = (FrameLayout) mapped[2];
        this.avatarCard = (AvatarCardBinding) mapped[8];
        this.itemCard = (ItemCardBinding) mapped[5];
        this.headerText = (TextView) mapped[1];
        this.messageText = (TextView) mapped[3];
        this.timeText = (TextView) mapped[4];
        this.footer = (TitleBinding) mapped[9];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Each of the five includes, ending with the footer, is linked to this binding
        // under its own null check.
        setContainedBinding(this.avatarText);
        setContainedBinding(this.avatarItem);
        // Clears the binding tag mapBindings used to find this view, now that it is held in a
        // field.
        this.messageContainer.setTag(null);
        setContainedBinding(this.avatarCard);
        setContainedBinding(this.itemCard);
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setContainedBinding(this.footer);
        // Marks the root view with this binding so it can be found again from that view.
        setRootTag(view);
        // Schedules the first binding pass, since no variable setter has run yet.
        invalidateAll();
    }

    /**
     * Uses the lock because the dirty mask may also be changed while a rebind runs; requestRebind
     * then queues executeBindings, which reads the new item.
     */
    @Override
    public void setStatus(OutcomingTextMessageViewItem status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    /**
     * This setter and the option setters only store the value: they set no dirty bit and request
     * no rebind, and executeBindings reads none of them.
     */
    @Override
    public void setTitle(String title) { this.title = title; }

    @Override
    public void setOption1(Boolean option1) { this.option1 = option1; }

    @Override
    public void setOption2(Boolean option2) { this.option2 = option2; }

    @Override
    public void setOption3(Boolean option3) { this.option3 = option3; }

    @Override
    public void setOption4(Boolean option4) { this.option4 = option4; }

    @Override
    public void setOption5(Boolean option5) { this.option5 = option5; }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x20 alone. It then invalidates
     * each include before requesting one rebind for the whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        itemCard.invalidateAll();
        avatarItem.invalidateAll();
        avatarText.invalidateAll();
        avatarCard.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first under the lock, then asks each include in turn; the first include
     * reporting pending work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return itemCard.hasPendingBindings() || avatarItem.hasPendingBindings() || avatarText.hasPendingBindings()
                || avatarCard.hasPendingBindings() || footer.hasPendingBindings();
    }

    /**
     * Reports every variable id as handled and stores nothing; values reach this binding only
     * through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the owner on to each include so that their observers share this row's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemCard.setLifecycleOwner(lifecycleOwner);
        avatarItem.setLifecycleOwner(lifecycleOwner);
        avatarText.setLifecycleOwner(lifecycleOwner);
        avatarCard.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only property id 0 (a change of the whole object) in one of the five include slots is taken;
     * every other change returns false and leaves the mask as it was.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the five included bindings.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the mask before binding, so a change arriving during the pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = 0;
        }
        // With no status item the text is left as it is; otherwise messageText gets the item's
        // message text on every pass, whichever bits were set.
        if (status != null) {
            TextViewBindingAdapter.setText(messageText, status.getMessage().getText());
        }
        executeBindingsOn(itemCard);
        executeBindingsOn(avatarItem);
        executeBindingsOn(avatarText);
        executeBindingsOn(avatarCard);
        executeBindingsOn(footer);
    }
}
