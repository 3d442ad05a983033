/*
 * Concrete binding for a row layout with two Material buttons and no data variables. The
 * constructor maps the inflated views into six slots, passes the buttons in slots 5 and 3 to the
 * parent, and marks itself dirty. Nothing is observed or bound, so a binding pass only clears the
 * dirty flag and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a row with two buttons; it has no data variables.
 */
public final class ConstraintRowBinding extends DualButtonBinding {

    /**
     * Maps view ids to slots 1 to 5. Slot 0 is the root ConstraintLayout read in the private
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirty = -1L;

    static {
        VIEW_IDS.put(2131362367, 1);
        VIEW_IDS.put(2131362366, 2);
        VIEW_IDS.put(2131362212, 3);
        VIEW_IDS.put(2131362891, 4);
        VIEW_IDS.put(2131362182, 5);
    }

    public ConstraintRowBinding(View root) {
        this(root, mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private ConstraintRowBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, and executeBindings clears it without writing
            // to any view.
            this.dirty = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object update, int localDataVariableIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirty = 0L;
        }
    }
}
