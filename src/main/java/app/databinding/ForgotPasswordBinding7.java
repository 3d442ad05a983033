package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;


/**
 * Binding with no bound expressions. Its only dirty bit is the one set by invalidateAll, and
 * executeBindings just clears it.
 */
public final class ForgotPasswordBinding7 extends ToolbarBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131361983, 1);
        VIEW_IDS.put(2131363223, 2);
        VIEW_IDS.put(2131362121, 3);
        VIEW_IDS.put(2131362752, 4);
    }

    public ForgotPasswordBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ForgotPasswordBinding7.VIEW_IDS));
    }

    // Only the id map is passed and no includes, so this case has no child binding
    // to link. The count 5 stays above the largest index read, 3.
    // The button is bindings[3] and the toolbar is bindings[2]. Neither has its
    // tag cleared here, only the root at index 0.
    private ForgotPasswordBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (MaterialButton) bindings[3], (MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ForgotPasswordBinding7(DataBindingComponent bindingComponent, View view, MaterialButton button, MaterialToolbar toolbar) {
        super(bindingComponent, view, button, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit used. It marks one pending pass so hasPendingBindings reports
            // true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 129 is recognised. Any other id returns false so the caller knows it
        // was not handled.
        if (129 == variableId) {
            // The view model is accepted but not bound to any view
            ForgotPasswordVM viewModel = (ForgotPasswordVM) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
