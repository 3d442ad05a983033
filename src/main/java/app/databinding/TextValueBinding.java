/*
 * Shows a single string in a TextView. setText sets bit 1 and invalidateAll sets bit 2;
 * executeBindings pushes the text when either bit is set. The static inflate uses
 * R.layout.view_index_header and never attaches the view to root.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;


public final class TextValueBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE = 0;
	public long dirtyFlags;
	public String text;
	public final TextView textView;

	public TextValueBinding(DataBindingComponent bindingComponent, View v) {
		this(bindingComponent, v, (TextView) mapBindings(bindingComponent, v, 1, null, null)[0]);
		// Set after the chained constructor returns, then replaced by invalidateAll with 2.
		this.dirtyFlags = -1L;
		this.textView.setTag(null);
		this.setRootTag(v);
		this.invalidateAll();
	}

	/**
	 * Does not call invalidateAll(). Flags start at 0, so the view stays untouched until setText or invalidateAll() runs.
	 */
	public TextValueBinding(DataBindingComponent _bindingComponent, View root_, TextView textView) {
		super(_bindingComponent, root_, 0);
		this.textView = textView;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final java.lang.String text = this.text;
		// Flags 1 from setText and 2 from invalidateAll both survive the mask of 3, so either one
		// pushes the text.
		final long andText = (dirtyFlagsLocal & (long) 3L);
		if (andText != 0) {
			// The adapter skips the update when the new text matches what is already shown.
			TextViewBindingAdapter.setText(this.textView, text);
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

	public final void setText(java.lang.String Text) {
		this.text = Text;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		// 120 must match the id accepted in setVariable().
		this.notifyPropertyChanged(
				120);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @androidx.annotation.Nullable
            final Object variable) {
		boolean variableSet = false;
		// Only id 120 is accepted; any other id returns false.
		if (120 == variableId) {
			this.setText((java.lang.String) variable);
			variableSet = true;
		}
		return variableSet;
	}

	public static TextValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
		// Always passes false, so root only supplies layout parameters and the caller attaches the
		// view.
		return ViewDataBinding.<TextValueBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.view_index_header, root, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
