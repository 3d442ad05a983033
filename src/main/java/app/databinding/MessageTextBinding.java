/*
 * Binding for a single message text view with one String variable. setMessageText or a full
 * invalidate marks a bit and requests a rebind, and executeBindings copies the string into the
 * view when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public final class MessageTextBinding extends ViewDataBinding {
    public final TextView messageView;
    public String messageText;
    public long dirtyFlags;

    public MessageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.messageView.setTag(null);
        // Keeps this binding on the root view under an integer tag key, which View.getTag with the
        // same key returns.
        view.setTag(2131362230, this);
        this.invalidateAll();
    }

    /**
     * The constructor does not call invalidateAll(), so dirtyFlags stays zero until a setter or invalidateAll() runs.
     */
    public MessageTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 0);
        messageView = textView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 the message text; executeBindings tests both with
            // mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        // No observable slots exist, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 120 is accepted; any other id returns false.
        if (120 != i) {
            return false;
        }
        setMessageText((String) obj);
        return true;
    }

    public final void setMessageText(String str) {
        messageText = str;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = messageText;
        if ((j & 3) != 0) {
            // A null message is passed through, which leaves the view showing empty text.
            TextViewBindingAdapter.setText(messageView, str);
        }
    }
}
