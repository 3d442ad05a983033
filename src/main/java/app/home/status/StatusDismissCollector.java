/*
 * Closes the dialog given at construction each time the collected flow emits, then completes with
 * Unit; emit never suspends, so the caller never waits on it.
 */
package app.home.status;

import com.melvedor.drarolio.ui.home.UnavailableStatusSetDF;
import com.melvedor.drarolio.users.models.WorkStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusDismissCollector implements FlowCollector {
    // Dismisses the dialog whenever the observed flow emits
    public final int classId;
    public final UnavailableStatusSetDF dialog;

    public StatusDismissCollector(UnavailableStatusSetDF unavailableStatusSetDF, int i) {
        this.classId = i;
        this.dialog = unavailableStatusSetDF;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // When classId is 0 the value must be a WorkStatus; the cast throws
                // ClassCastException for any other non-null type, and the status itself is not
                // read.
                WorkStatus workStatus = (WorkStatus) obj;
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
