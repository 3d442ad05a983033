package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingAdapters;
import app.chat.member.AddFieldOption;

/**
 * Binds one AddFieldOption to a single status text view; a null model shows null text and leaves
 * the view disabled.
 */
public final class ItemStatusBinding extends Y.q_2 {
    public AddFieldOption model;
    public long dirtyFlags;
    public final TextView statusView;

    public ItemStatusBinding(Y.d_2 component, View view, TextView statusView) {
        super(0, view, component);
        this.statusView = statusView;
    }

    @Override
    public final boolean B(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final boolean I(int v, Object object) {
        boolean bl = false;
        // Only id 47, the same id setInfo notifies, is handled; any other id returns false.
        if (47 == v) {
            this.setInfo((AddFieldOption)object);
            bl = true;
        }
        return bl;
    }

    public final void setInfo(AddFieldOption model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(47);
        this.D();
    }

    @Override
    public final void r() {
        long dirtyFlags;
        // Flags are read and reset in one locked step, so a flag set later in this pass stays
        // pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddFieldOption model = this.model;
        boolean isEnabled = false;
        String str = null;
        // Mask 3 covers the model bit (1) and the full-refresh bit (2) that y() sets.
        long n = dirtyFlags & 3L;
        if (n != 0L && model != null) {
            isEnabled = model.isEnabled;
            str = model.label;
        }
        if (n != 0L) {
            BindingAdapters.setTextIfChanged(this.statusView, str);
            this.statusView.setEnabled(isEnabled);
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Assignment, not OR: pending flags become exactly bit 2, which r() handles like a
            // model change.
            this.dirtyFlags = 2L;
        }
        this.D();
    }
}
