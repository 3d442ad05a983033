package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Dirty bits: 1 is messageText and 2 is a full rebind.
 */
public final class MessageTextBinding extends Y.q_2 {
    public final TextView messageView;
    public String messageText;
    public long dirtyFlags;

    /**
     * The constructor does not call y(), so dirtyFlags stays zero until a setter or y() runs.
     */
    public MessageTextBinding(Y.d_2 dataBindingComponent, View view, TextView textView) {
        super(0, view, dataBindingComponent);
        messageView = textView;
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        D();
    }

    @Override
    public final boolean B(int i, int i6, Object obj) {
        return false;
    }

    @Override
    public final boolean I(int i, Object obj) {
        // 120 must match the id setMessageText passes to notifyPropertyChanged.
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
        D();
    }

    @Override
    public final void r() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = messageText;
        // 3 covers both bits, so either one rewrites the view. A null messageText is written as
        // null.
        if ((j & 3) != 0) {
            U1.j.b0(messageView, str);
        }
    }
}
