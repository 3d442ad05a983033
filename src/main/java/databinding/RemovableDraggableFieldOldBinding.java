package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of list_item_edit_profile_removable_and_draggable_field_old: a removable, draggable
 * profile field with its two buttons, text input and type dropdown.
 */
public class RemovableDraggableFieldOldBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public final ImageButton trailingButton;
    public final ImageButton leadingButton;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final MaterialAutoCompleteTextView dropdown;

    public long dirtyFlags;

    public RemovableDraggableFieldOldBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // The count of 7 covers indices 0 to 6, which are read below. Index 0 is the
    // LinearLayout root; it has its tag cleared but is not passed to the
    // constructor.
    // The trailing button is the last entry at index 6, while the leading button
    // is at 1. The constructor order does not follow array order, so each cast
    // must keep its own index.
    private RemovableDraggableFieldOldBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view, 0);
        this.trailingButton = (ImageButton) mapped[6];
        this.leadingButton = (ImageButton) mapped[1];
        this.editText = (TextInputEditText) mapped[2];
        this.inputLayout = (TextInputLayout) mapped[3];
        this.dropdown = (MaterialAutoCompleteTextView) mapped[5];
        this.dirtyFlags = -1L;
        // Tags are cleared on the leading button, the edit text and the root only. The
        // trailing button, the input layout and the dropdown keep whatever tags they
        // hold.
        this.leadingButton.setTag(null);
        this.editText.setTag(null);
        ((LinearLayout) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
