/*
 * Binds a message card that shows a TextMessage's text and its sender's full name, switches the
 * card's visibility from an enabled flag, and routes the button's click to the view model. Setters
 * store a variable, mark its dirty bit and request a rebind; executeBindings then swaps the bits
 * for zero under the lock and updates only the views whose bits are set. The click listener is
 * attached only on the full-invalidation pass, and onClick reads the view model at click time
 * rather than from a bound copy.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;

import callback.ClickHandler;
import callback.ClickListener;
import app.chat.mapping.ViewBindingAdapters;
import app.chat.member.UserProfile;
import app.chat.message.TextMessage;
import app.util.BaseViewModel;

public final class MessageItemBinding2 extends MessageHeaderItemBinding implements ClickHandler {
    /**
     * Maps two view ids to slots 4 and 5 of the six-slot array mapBindings fills; the constructor
     * casts slots 0 to 3 to the root card, the two text views and the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 0x1 item, 0x2 view model, 0x4 enabled, 0x8 everything.
    public long mDirtyFlags = -1L;
    public final MaterialCardView containerView;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(2131362458, 4);
        sViewsWithIds.put(2131362911, 5);
    }

    public MessageItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MessageItemBinding2(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        containerView = (MaterialCardView) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has located it.
        containerView.setTag(null);
        button.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        setRootTag(root);
        // onClick does not check the source id, so every click from this listener goes to the view
        // model path.
        clickListener = new ClickListener(1, 0, this);
        // Runs after every field is assigned, since it sets the everything bit and requests a
        // rebind that touches all views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (58 == variableId) {
            setItem((TextMessage) variable);
        } else if (5 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            if (36 != variableId) {
                return false;
            }
            // A null Boolean is stored as is; executeBindings unboxes it to false.
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // No view update in executeBindings checks this bit alone; the new view model is only
            // read when the button is clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setItem(TextMessage item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel viewModel = mViewModel;
        // A non-null view model must be a MessageFragmentVM or the cast throws ClassCastException;
        // a null view model makes the click do nothing.
        if (viewModel != null) {
            ((MessageFragmentVM) viewModel).removeQuotedView();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting in one locked step means a setter racing with this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextMessage item = mItem;
        Boolean enabled = mEnabled;
        // Bit 0x1 or 0x8. Example: after setItem only, dirtyFlags is 0x1, itemFlags is 0x1 and
        // enabledFlags is 0, so both texts are rewritten while visibility is left alone.
        long itemFlags = 9L & dirtyFlags;
        String itemText = null;
        String senderName = null;
        if (itemFlags != 0L) {
            UserProfile sender;
            String text;
            if (item != null) {
                sender = item.getSender();
                text = item.getText();
            } else {
                text = null;
                sender = null;
            }
            // A null item, or an item with no sender, leaves senderName null, and null is what
            // setText then receives.
            if (sender != null) {
                senderName = sender.getFullName();
            }
            itemText = text;
        }
        long enabledFlags = 0xcL & dirtyFlags;
        // Bit 0x4 or 0x8. Example: setEnabled(null) gives enabledFlags 0x4, safeUnbox turns null
        // into false, and setShown receives false.
        boolean shown = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        if (enabledFlags != 0L) {
            ViewBindingAdapters.setShown(containerView, shown);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Only the full-invalidation pass attaches the listener; later passes keep the one
            // already set.
            button.setOnClickListener(clickListener);
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(firstText, itemText);
            TextViewBindingAdapter.setText(secondText, senderName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
