/*
 * Binds a nullable Boolean to the visibility of a LinearLayout. setVisible stores the value and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings unboxes the value and passes it to
 * DrawableAdapters.setVisible whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import views.DrawableAdapters;

public final class VisibilityBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public long dirtyFlags = -1L;
    public Boolean visible;

    public VisibilityBinding(final View root) {
        // One slot and no tables, so slot 0, the LinearLayout, is the only bound view.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private VisibilityBinding(View root, Object[] bindings) {
        // Zero observable slots, since nothing here is observed.
        super(null, root, 0);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 93 is the visible id; other ids return false.
        if (93 == variableId) {
            this.setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setVisible(final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean visible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean visible2 = this.visible;
        // Example: after setVisible(true) the bits are 0x1, and 0x1 & 0x3 is 0x1, so the layout is
        // updated with true.
        if ((dirtyFlags & 0x3L) != 0L) {
            // safeUnbox turns null into false, so an unset or null value is passed as false.
            visible = ViewDataBinding.safeUnbox(visible2);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            DrawableAdapters.setVisible(this.linearLayout, visible);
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
            // 2 is the invalidate-all bit, inside mask 0x3, so the next pass applies the current
            // value again.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
