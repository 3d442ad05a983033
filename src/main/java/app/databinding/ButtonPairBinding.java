/*
 * Declares the abstract binding for the dialog_fragment_invite_confirmation layout. It holds the
 * two buttons and the message view, and leaves setSelected and setCount to a subclass that stores
 * the count and selected values.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	// fields
	public final MaterialButton positiveButton;
	public final MaterialButton negativeButton;
	public final TextView messageView;
	// variables
	public Integer count;
	public Boolean selected;

	/**
	 * Buttons arrive negative first, the reverse of the field order. Passing 0 as the local field
	 * count means this binding observes no slots.
	 */
	public ButtonPairBinding(DataBindingComponent bindingComponent, View root, MaterialButton negativeButton, MaterialButton positiveButton, TextView messageView) {
		super(bindingComponent, root, NO_ID);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.messageView = messageView;
	}

	/**
	 * Inflates through inflateInternal with the default component, attaching to root only when
	 * attachToRoot is true.
	 */
	public static ButtonPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<ButtonPairBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_invite_confirmation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

	public abstract void setSelected(Boolean selected);

	public abstract void setCount(Integer count);
}
