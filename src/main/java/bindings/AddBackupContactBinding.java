/*
 * Data binding for a layout with two buttons and no variables: the view tree is mapped into seven
 * slots, two buttons go to the shared two-button base, and a first rebind is requested.
 * executeBindings only clears the dirty flag that invalidateAll sets, so hasPendingBindings turns
 * false after each rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TwoButtonBaseBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of fragment_add_backup_contact: two buttons and no variables.
 */
public class AddBackupContactBinding extends TwoButtonBaseBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public AddBackupContactBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // The buttons are bindings[5] then bindings[3], out of index order. The count
    // 7 stays above both.
    private AddBackupContactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
        // All bits are set until invalidateAll below narrows them to the single flag this binding
        // uses.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
