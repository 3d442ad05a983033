/*
 * Binds an ImageMessage to a card: the avatar is loaded from the item's image URL, the title shows
 * the sender's full name, and the card's checked state follows selected. A button click calls
 * removeQuotedView on the view model. Each setter ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the lock, and writes only the
 * views whose masks match.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;

import app.chat.mapping.ViewBindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.util.BaseViewModel;
import app.chat.message.ImageMessage;
import app.chat.member.UserProfile;

/**
 * Flags: 0x1 item, 0x2 view model, 0x4 selected, 0x8 set by invalidateAll(). Masks 0x9 and 0xC pair each value
 * with 0x8, so the first pass after invalidateAll() writes every bound view.
 */
public final class ChatMessageBinding3 extends MessageItemBinding implements ClickHandler {

    /**
     * Maps three layout view ids to slots 4, 5 and 6 of the 7-slot array that mapBindings returns.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x8 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public final MaterialCardView cardView;
    /**
     * Created once per binding, so every 0x8 pass attaches this same instance to the button again
     * rather than a new one.
     */
    public final ClickListener clickListener;

    static {
        viewIds.put(2131362458, 4);
        viewIds.put(2131362911, 5);
        viewIds.put(2131362913, 6);
    }

    public ChatMessageBinding3(View roots) {
        // 7 slots, with no binding component and no include table.
        this(roots, ViewDataBinding.mapBindings(null, roots, 7, null, viewIds));
    }

    private ChatMessageBinding3(View roots, Object[] objects) {
        // Slots 3, 2 and 1 go to the superclass as button, avatar and title, and slot 0 is the
        // card; changing an index puts a different view behind a cast and fails it.
        super(null, roots, (ImageButton) objects[3], (ShapeableImageView) objects[2], (TextView) objects[1]);
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.button.setTag(null);
        this.avatar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(roots);
        // Created after setRootTag(roots) and before invalidateAll(). executeBindings() attaches it to button on the pass where
        // 0x8 is set.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1, 0x2 or 0x4 bits are dropped. Nothing is
            // lost, because the 0x8 pass rewrites the card, avatar, title and listener anyway.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero only between a pass and the next setter; any bit, including the view model's
            // 0x2, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 58, 5 and 36 select item, view model and selected; any other id returns false, and
        // an object of the wrong type fails the cast.
        if (58 == variableId) {
            setItem((ImageMessage) variable);
        } else if (5 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else if (36 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings() never tests 0x2. No view depends on the view model, and onClick reads the field
            // at click time.
            this.dirtyFlags |= 0x2;
        }
        // Observers of this binding hear of the new variable, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setItem(ImageMessage item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Taking the snapshot and clearing under one lock means a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageMessage item = this.item;
        Boolean isSelected = this.selected;
        // Example: after only setSelected the flags are 0x4, so itemDirty is 0 and the avatar and
        // title are left as they are.
        long itemDirty = dirtyFlagsLocal & 0x9;
        String senderImg;
        String senderName;
        if (itemDirty != 0) {
            UserProfile sender;
            if (item != null) {
                sender = item.getSender();
                senderImg = item.getImageUrl();
            } else {
                senderImg = null;
                sender = null;
            }
            // A null item or a null sender both give a null name, and that null is still written
            // to the title.
            senderName = sender != null ? sender.getFullName() : null;
        } else {
            senderImg = null;
            senderName = null;
        }
        long selectedDirty = dirtyFlagsLocal & 0xC;
        // safeUnbox turns a null selected into false, so the card is unchecked when no value was
        // set.
        boolean isSelectedUnboxed = selectedDirty != 0 ? ViewDataBinding.safeUnbox(isSelected) : false;
        if (selectedDirty != 0) {
            ViewBindingAdapters.setChecked(this.cardView, isSelectedUnboxed);
        }
        if ((dirtyFlagsLocal & 0x8) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if (itemDirty != 0) {
            // The URL comes from the item rather than the sender, and a null URL is still passed
            // to loadImage.
            ViewBindingAdapters.loadImage(this.avatar, senderImg, null, false, false);
            TextViewBindingAdapter.setText(this.titleView, senderName);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads the field at click time, so a later setViewModel takes effect without a rebind;
        // null means the click does nothing, and a non-null value must be a MessageFragmentVM.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((MessageFragmentVM) viewModel).removeQuotedView();
        }
    }
}
