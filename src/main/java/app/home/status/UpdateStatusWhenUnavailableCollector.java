/*
 * A FlowCollector for UpdateStatusWhenUnavailableDF whose constructor-given kind selects the
 * branch in emit. With kind 0 the emitted list goes to setItems on the adapter from
 * getStatusPresetAdapter. Kind 1 expects a WorkStatus and every other kind a Unit, and both
 * dismiss the dialog allowing state loss. Every branch returns Unit.INSTANCE right away.
 */
package app.home.status;

import chat.selection.ToggleItemBinder;
import com.melvedor.drarolio.ui.home.UpdateStatusWhenUnavailableDF;
import com.melvedor.drarolio.users.models.WorkStatus;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.List;

public final class UpdateStatusWhenUnavailableCollector implements FlowCollector {
	// Selects which flow of the dialog this collector handles.
	public final int kind;
	public final UpdateStatusWhenUnavailableDF dialog;


	public UpdateStatusWhenUnavailableCollector(final UpdateStatusWhenUnavailableDF dialog, final int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final Object emit(final Object value, final Continuation completion) {
		// Only kind decides the branch; the emitted value is just cast to the type that branch
		// expects.
		switch (this.kind) {
			case 0 -> {
				((ToggleItemBinder) this.dialog.getStatusPresetAdapter()).setItems((List) value);
				return Unit.INSTANCE;
			}

			case  1 -> {
				// A value that is not a WorkStatus throws ClassCastException here, so the dialog
				// stays open.
				final WorkStatus status = (WorkStatus) value;
				// Allowing state loss lets the dismissal run even after the dialog's state has
				// been saved.
				this.dialog.dismissAllowingStateLoss();
				return Unit.INSTANCE;
			}
			default -> {
				// A value that is not a Unit throws ClassCastException before the dismissal.
				final Unit unit = (Unit) value;
				this.dialog.dismissAllowingStateLoss();
				return Unit.INSTANCE;
			}
		}
	}
}
