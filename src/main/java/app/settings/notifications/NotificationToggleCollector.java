/*
 * Handles the result of updating one notification address, with classId choosing which checked
 * value to write back on failure. On an EitherLeft, the item's checked delegate receives FALSE in
 * branch 0 or TRUE in the other branch, and the error goes to the view model's emitStatusMessage.
 * On an EitherRight, the returned list is emitted into refreshTrigger.
 */
package app.settings.notifications;

import com.melvedor.drarolio.common.widget.models.CheckableAddress;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

import java.util.List;

import app.api.model.ErrorInfo;
import app.core.result.EitherLeft;
import app.core.result.EitherRight;
import app.core.result.Result2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationToggleCollector implements FlowCollector {
    public final int classId;
    /**
     * The address whose checked state was changed; it is written only when the update fails.
     */
    public final CheckableAddress item;
    public final NotificationSettingsVM viewModel;

    public NotificationToggleCollector(NotificationSettingsVM notificationSettingsVM, CheckableAddress checkableAddress, int i) {
        this.classId = i;
        this.viewModel = notificationSettingsVM;
        this.item = checkableAddress;
    }

    @Override
    public final Object emit(java.lang.Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                Result2 result = (Result2) obj;
                // Throws NullPointerException for a null result before either outcome is checked.
                result.getClass();
                boolean isLeft = result instanceof EitherLeft;
                if (isLeft) {
                    ErrorInfo errorInfo = (ErrorInfo) ((EitherLeft) result).value;
                    // Revert the checked state after a failed update
                    CheckableAddress checkableAddress = this.item;
                    // The first entry of delegatedProperties is passed with the value to
                    // checkedDelegate.c; for example, a failed update in branch 0 passes FALSE
                    // here and then reaches emitStatusMessage below.
                    KProperty property = CheckableAddress.delegatedProperties[0];
                    checkableAddress.checkedDelegate.c(property, Boolean.FALSE);
                }
                boolean isRight = result instanceof EitherRight;
                NotificationSettingsVM notificationSettingsVM = this.viewModel;
                if (isRight) {
                    Object emit = notificationSettingsVM.refreshTrigger.emit((List) ((EitherRight) result).value, continuation);
                    // A suspended refreshTrigger emit is returned as COROUTINE_SUSPENDED;
                    // otherwise the collector completes with Unit.
                    return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
                }
                if (!isLeft) {
                    // Neither subtype matched: a Result2 that is neither EitherLeft nor
                    // EitherRight throws.
                    throw new NoWhenBranchMatchedException();
                }
                NotificationSettingsVM.emitStatusMessage(notificationSettingsVM, (ErrorInfo) ((EitherLeft) result).value);
                return Unit.INSTANCE;
            default:
                Result2 result2 = (Result2) obj;
                result2.getClass();
                boolean isLeft2 = result2 instanceof EitherLeft;
                if (isLeft2) {
                    ErrorInfo errorInfo2 = (ErrorInfo) ((EitherLeft) result2).value;
                    // Revert the checked state after a failed update
                    CheckableAddress checkableAddress2 = this.item;
                    KProperty property2 = CheckableAddress.delegatedProperties[0];
                    // Same as branch 0, except that a failure passes TRUE instead of FALSE.
                    checkableAddress2.checkedDelegate.c(property2, Boolean.TRUE);
                }
                boolean isRight2 = result2 instanceof EitherRight;
                NotificationSettingsVM notificationSettingsVM2 = this.viewModel;
                if (isRight2) {
                    Object emit2 = notificationSettingsVM2.refreshTrigger.emit((List) ((EitherRight) result2).value, continuation);
                    return emit2 == CoroutineSingletons.COROUTINE_SUSPENDED ? emit2 : Unit.INSTANCE;
                }
                if (!isLeft2) {
                    throw new NoWhenBranchMatchedException();
                }
                NotificationSettingsVM.emitStatusMessage(notificationSettingsVM2, (ErrorInfo) ((EitherLeft) result2).value);
                return Unit.INSTANCE;
        }
    }
}
