/*
 * Binds one checked value to a status layout. setChecked stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings unboxes the value and
 * passes it to DrawableAdapters.setActivated on the container. No objects are observed, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.DrawableAdapters;
import com.melvedor.drarolio.R;

public final class ToggleBinding extends BooleanTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0; its tag is cleared right after assignment.
     */
    public final LinearLayout statusContainer;

    public ToggleBinding(final View root) {
        // Three slots: the root at 0 and the two id-mapped text views at 1 and 2; slot 2 goes to
        // the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, ToggleBinding.viewIdMap));
    }

    private ToggleBinding(final View root, final Object[] mapBindings) {
        super(null, root, (TextView) mapBindings[2]);
        final TextView statusView = (TextView) mapBindings[1];
        (this.statusContainer = (LinearLayout) mapBindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            this.setChecked((Boolean) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setChecked(final Boolean checked) {
        super.mChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and zeroed under the lock, so a setChecked during the pass
            // schedules another pass.
            this.dirtyFlags = 0L;
        }
        final Boolean checked = super.mChecked;
        // Bit 0x1 marks a new checked value and 0x2 is the bit invalidateAll() sets; either one reapplies the
        // activated state.
        final long changed = dirtyFlags & 0x3L;
        // checked is not unboxed here, so a null value reaches ViewDataBinding.F as it is.
        final boolean b = changed != 0x0L ? ViewDataBinding.safeUnbox(checked) : false;
        // Example: setChecked(null) leaves the flags at 0x1, safeUnbox turns null into false, and
        // the container is set as not activated.
        if (changed != 0x0L) {
            DrawableAdapters.setActivated(this.statusContainer, b);
        }
    }


    static {
        ToggleBinding.viewIdMap.put(R.id.statusContainer, 1);
        ToggleBinding.viewIdMap.put(R.id.requiredStatusView, 2);
    }
}
