/*
 * Binds one title string to a text view inside a toolbar. setTitle, or setVariable with id 121,
 * stores the value, sets bit 1 and asks for a rebind, and invalidateAll() sets bit 2.
 * executeBindings() takes and clears the bits under the lock and rewrites the text when either bit
 * is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class TitledToolbarBinding extends ViewDataBinding {

    public String title;
    /**
     * Bit 1 is the title and bit 2 is rebind-all, guarded by synchronized(this).
     */
    public long mDirtyFlags;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any id other than 121 returns false.
        if (121 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // OR keeps a pending rebind-all bit from being lost.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together, so a setTitle during the pass sets a bit for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        // 0x3 covers the title bit (1) and the rebind-all bit (2) set by invalidateAll().
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any other bits; bit 2 alone is enough to rewrite the title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public TitledToolbarBinding(DataBindingComponent bindingComponent, View v) {
        // Two mapped slots: slot 0 is the toolbar and slot 1 is the title text.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 2, null, null));
    }

    private TitledToolbarBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings4) {
        this(bindingComponent, v, (MaterialToolbar) objArrMapBindings4[0], (TextView) objArrMapBindings4[1]);
        // The -1 is replaced by invalidateAll() below, which leaves only bit 2.
        this.mDirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TitledToolbarBinding(final DataBindingComponent bindingComponent, final View root, final MaterialToolbar toolbar, final TextView titleText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
