/*
 * Shows a header item's title string resource in a TextView. setLabel registers the HeaderItem in
 * observable slot 0, so a whole-object change on it comes back through onFieldChange and sets bit
 * 1. executeBindings resolves label.title with Context.getString whenever bit 1 or bit 2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.list.HeaderItem;

public final class TaskTitleBinding extends ViewDataBinding {
	public final TextView textView;
	public HeaderItem label;
	public long dirtyFlags;

	public TaskTitleBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
		// Set after the chained constructor returns, then replaced by invalidateAll with 2.
		this.dirtyFlags = -1L;
		this.textView.setTag(null);
		// Stores this binding on the root view as a tag under a fixed resource-id key.
		view.setTag(2131362230, this);
		this.invalidateAll();
	}

	public TaskTitleBinding(DataBindingComponent _bindingComponent, View root_, TextView textView) {
		super(_bindingComponent, root_, 1);
		this.textView = textView;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final HeaderItem label = this.label;
		final long andLabel = (dirtyFlagsLocal & (long) 3L);
		java.lang.String text = null;
		if (andLabel != 0) {
			// A null label leaves the id at 0, which is passed to getString as it is.
			int localizedString = 0;
			if (label != null) {
				localizedString = label.title;
			}
			text = this.getRoot().getContext().getString(localizedString);
		}
		if (andLabel != 0) {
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
		// Only slot 0, the label, is observed.
		switch (localFieldId) {
		case 0:
			return this.onChangeLabel((HeaderItem) object, fieldId);
		}
		return (false);
	}

	private boolean onChangeLabel(HeaderItem Label, int fieldId) {
		// Field id 0 means the whole observed object changed; other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return (true);
		}
		return (false);
	}

	public final void setLabel(HeaderItem Label) {
		// Moves the observer from the previous label to the new one before the field is replaced;
		// a null label just removes it.
		this.updateRegistration(0, Label);
		this.label = Label;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		// 47 must match the id accepted in setVariable().
		this.notifyPropertyChanged(
				47);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @androidx.annotation.Nullable
            final Object variable) {
		boolean variableSet = false;
		if (47 == variableId) {
			this.setLabel((HeaderItem) variable);
			variableSet = true;
		}
		return variableSet;
	}
}
