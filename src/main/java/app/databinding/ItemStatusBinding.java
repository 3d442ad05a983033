/*
 * Shows an AddFieldOption in a single TextView: its label becomes the text and isEnabled becomes
 * the view's enabled state. setInfo stores the model, sets bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then writes both properties when bit
 * 1 or bit 2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.member.AddFieldOption;

public final class ItemStatusBinding extends ViewDataBinding {
    public AddFieldOption model;
    public long dirtyFlags;
    public final TextView statusView;

    public ItemStatusBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no include or id tables: the root view is slot 0 and is itself the
        // TextView.
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // The -1 lasts only until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.statusView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ItemStatusBinding(DataBindingComponent component, View view, TextView statusView) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // mark.
        super(component, view, 0);
        this.statusView = statusView;
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int v, Object object) {
        boolean bl = false;
        // Only variable id 47 is accepted; for other ids the value is dropped and false is
        // returned.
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
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddFieldOption model = this.model;
        boolean isEnabled = false;
        String str = null;
        // Mask 3 covers the model bit (1) and the full-refresh bit (2) that invalidateAll() sets.
        long n = dirtyFlags & 3L;
        // A null model still passes the mask test, so the view gets null text and is disabled.
        if (n != 0L && model != null) {
            isEnabled = model.isEnabled();
            str = model.getLabel();
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.statusView, str);
            this.statusView.setEnabled(isEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending flags become exactly bit 2, which executeBindings() handles like a
            // model change.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
