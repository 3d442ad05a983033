/*
 * Concrete ToggleButtonBinding2 that maps a ConstraintLayout root holding an icon, a label and a
 * MaterialButton, and shows the checked value through ViewBindingAdapters.setCheckedState on the
 * root. setChecked writes the inherited field, marks bit 1 and requests a rebind; invalidateAll
 * marks bit 2. executeBindings applies the state when either bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.chat.mapping.ViewBindingAdapters;

public final class ButtonGroupBinding extends ToggleButtonBinding2 {
	/**
	 * Maps layout view ids to slots in the bindings array: the icon goes to slot 1, the label to 2
	 * and the button to 3, matching the casts in the constructor.
	 */
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		ButtonGroupBinding.VIEW_ID_MAP.put(2131362380, 1);
		ButtonGroupBinding.VIEW_ID_MAP.put(2131362383, 2);
		ButtonGroupBinding.VIEW_ID_MAP.put(2131362089, 3);
	}

	public final ConstraintLayout root;
	/**
	 * Assigned after the super constructor returns, then replaced by invalidateAll() at the end of the
	 * constructor, leaving only bit 2.
	 */
	public long dirtyFlags = -1;

	public ButtonGroupBinding(View root_) {
		// The four slots are mapped before any constructor of this class runs, so the array can
		// supply the button to the super call.
		this(root_, ViewDataBinding.mapBindings(null, root_, 4, null, ButtonGroupBinding.VIEW_ID_MAP));
	}

	// Receives the views mapped from the layout once, before the super constructor runs.
	private ButtonGroupBinding(View root_, final Object[] bindings) {
		// The button in slot 3 becomes the superclass's button field.
		super(null, root_, (MaterialButton) bindings[3]);
		// The icon and label are only cast into locals and are not kept in fields.
		final android.widget.ImageView icon = (ImageView) bindings[1];
		final android.widget.TextView label = (TextView) bindings[2];
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag((Object) null);
		this.setRootTag(root_);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final java.lang.Boolean checked = this.checked;
		// With flags 1 from setChecked or 2 from invalidateAll, 1&3 and 2&3 are both non-zero, so
		// either one applies the state.
		final long andChecked = (dirtyFlagsLocal & (long) 3L);
		boolean safeUnboxChecked = false;
		if (andChecked != 0) {
			// A null checked value unboxes to false.
			safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
		}
		if ((dirtyFlagsLocal & (long) 3L) != 0) {
			ViewBindingAdapters.setCheckedState(this.root, safeUnboxChecked);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable local fields are registered, so nothing can change here.
		return (false);
	}

	@Override
	public final void setChecked(java.lang.Boolean Checked) {
		super.checked = Checked;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		// 96 must match the id accepted in setVariable().
		this.notifyPropertyChanged(
				96);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @androidx.annotation.Nullable
            final Object variable) {
		boolean variableSet = false;
		// Only id 96 is accepted; any other id returns false.
		if (96 == variableId) {
			this.setChecked((java.lang.Boolean) variable);
			variableSet = true;
		}
		return variableSet;
	}
}
