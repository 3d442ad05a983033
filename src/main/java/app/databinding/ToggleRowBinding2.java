package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds nothing: nine view slots (1 to 9), no variables and no observed fields. y() sets 0x1, w()
 * stays true until r() clears it, and r() writes no views.
 */
public final class ToggleRowBinding2 extends BaseToggleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131363142, 1);
        viewIds.put(2131362186, 2);
        viewIds.put(2131363414, 3);
        viewIds.put(2131363415, 4);
        viewIds.put(2131363143, 5);
        viewIds.put(2131362187, 6);
        viewIds.put(2131363416, 7);
        viewIds.put(2131363417, 8);
        viewIds.put(2131363144, 9);
    }

    public ToggleRowBinding2(int field, View roots, Object variable) {
        super(field, roots, variable);
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        D();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
