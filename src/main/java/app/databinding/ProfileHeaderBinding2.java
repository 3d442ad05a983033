/*
 * Binds an IncomingSystemMessageViewItem into a single TextView. setProfile stores the item and
 * marks bit 0x1, and executeBindings walks from the item to its message to the text and shows it.
 * Bit 0x2 is the invalidate-all bit, and both bits fall under mask 0x3. No observables are
 * registered, so updates come only from setProfile or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.message.SystemMessage;
import app.chat.viewitems.IncomingSystemMessageViewItem;

public final class ProfileHeaderBinding2 extends ViewDataBinding {
    public final TextView nameView;
    public long dirtyFlags;
    public IncomingSystemMessageViewItem profile;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View view) {
        // With one slot and no include or id tables, slot 0 is the only bound view, used here as
        // the text view.
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // invalidateAll on the next lines replaces these bits with 0x2, which alone makes the
        // first pass bind the text.
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ProfileHeaderBinding2(final DataBindingComponent bindingComponent, final View root, final TextView nameView) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 47 is the profile id. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (47 == variableId) {
            this.setProfile((IncomingSystemMessageViewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setProfile(final IncomingSystemMessageViewItem profile) {
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IncomingSystemMessageViewItem viewVM = this.profile;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item or a null message leaves text null, which is then set on the view as is.
            if (viewVM != null) {
                final SystemMessage message = viewVM.getMessage();
                if (message != null) {
                    text = message.getText();
                }
            }
        }
        // Example: after setProfile the bits are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written again.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
