/*
 * Abstract base for a priority option row with a check icon, a flag icon, a label and a
 * description, bound to a MessagePrioritySelectorVM and the MessagePriority that the row stands
 * for.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM;


public abstract class MessagePriorityBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final ImageView checkIcon;
	@androidx.annotation.NonNull
	public final ImageView flagIcon;
	@androidx.annotation.NonNull
	public final TextView label;
	@androidx.annotation.NonNull
	public final TextView description;
	/**
	 * Hold the last values set; both setters accept null.
	 */
	public MessagePrioritySelectorVM viewModel;
	public MessagePriority priority;

	public MessagePriorityBinding(DataBindingComponent _bindingComponent,
                                  View _root, ImageView checkIcon, ImageView flagIcon, TextView label,
                                  TextView description) {
		// Reserves one observable local-field slot for the subclass.
		super(_bindingComponent, _root, 1);
		this.checkIcon = checkIcon;
		this.flagIcon = flagIcon;
		this.label = label;
		this.description = description;
	}

	public abstract void setPriority(@androidx.annotation.Nullable
                                             MessagePriority priority);

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              MessagePrioritySelectorVM viewModel);
}
