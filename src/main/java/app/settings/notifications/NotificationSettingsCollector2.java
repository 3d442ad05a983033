/*
 * Flow collector for the notification settings view model, with classId choosing its behaviour.
 * Branches 0 and 2 consume service results: a success list goes to refreshTrigger and a failure
 * goes to emitStatusMessage. Branch 1 consumes a flag and address list pair, sends the selected
 * addresses to the notification service, and collects the reply with a new collector of branch 0
 * or 2, so each request's outcome comes back through the result handling.
 */
package app.settings.notifications;

import com.melvedor.drarolio.common.widget.models.CheckableAddress;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.api.model.ErrorInfo;
import app.core.result.EitherLeft;
import app.core.result.EitherRight;
import app.core.result.Result2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationSettingsCollector2 implements FlowCollector {
    /**
     * 1 handles the Pair of flag and CheckableAddress list; 0 and any other value handle a
     * Result2.
     */
    public final int classId;
    public final NotificationSettingsVM viewModel;

    public NotificationSettingsCollector2(NotificationSettingsVM notificationSettingsVM, int i) {
        this.classId = i;
        this.viewModel = notificationSettingsVM;
    }

    @Override
    public final Object emit(java.lang.Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                Result2 result2 = (Result2) obj;
                boolean isRight = result2 instanceof EitherRight;
                NotificationSettingsVM notificationSettingsVM = this.viewModel;
                if (isRight) {
                    // A suspended downstream emit is passed up as COROUTINE_SUSPENDED so the
                    // caller resumes later; otherwise the branch completes with Unit.
                    Object emit = notificationSettingsVM.refreshTrigger.emit((List) ((EitherRight) result2).value, continuation);
                    return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
                }
                if (!(result2 instanceof EitherLeft)) {
                    // Result2 is expected to be either EitherRight or EitherLeft; any other
                    // subtype throws here.
                    throw new NoWhenBranchMatchedException();
                }
                NotificationSettingsVM.emitStatusMessage(notificationSettingsVM, (ErrorInfo) ((EitherLeft) result2).value);
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                List list = (List) pair.getSecond();
                Unit unit = Unit.INSTANCE;
                NotificationSettingsVM notificationSettingsVM2 = this.viewModel;
                // With the flag set, the loop below only asks whether any address is checked; an
                // empty collection skips the loop and counts as none checked.
                if (booleanValue) {
                    Iterable iterable = (Iterable) list;
                    boolean anyChecked = false;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (((CheckableAddress) it.next()).isChecked()) {
                                anyChecked = true;
                                break;
                            }
                        }
                    }
                    // Nothing checked yet: submit the first address on its own
                    if (!anyChecked) {
                        // If a_2.z0 yields null, no request is sent and the branch completes with
                        // Unit.
                        CheckableAddress checkableAddress = (CheckableAddress) kotlin.collections.a_2.z0(list);
                        if (checkableAddress == null) {
                            return unit;
                        }
                        List addresses = U1.b_2.x(checkableAddress.address);
                        // Replies to this single-address request are handled by branch 2, which
                        // treats them exactly as branch 0 does.
                        NotificationSettingsCollector2 notificationSettingsCollector2 = new NotificationSettingsCollector2(notificationSettingsVM2, 2);
                        Object collect = notificationSettingsVM2.notificationService.updateByAddress(addresses).collect(notificationSettingsCollector2, continuation);
                        // Both the reassignment and the return below yield COROUTINE_SUSPENDED if
                        // the collection suspended, and Unit otherwise.
                        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            collect = unit;
                        }
                        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
                    }
                }
                // Flag set and some address already checked: no request is made. For example, [A
                // unchecked, B checked] with true returns Unit at once.
                if (booleanValue) {
                    return unit;
                }
                Iterable iterable2 = (Iterable) list;
                boolean isCollection = iterable2 instanceof Collection;
                // Flag cleared: an empty list, or a list with no checked entry, ends in Unit
                // without any request.
                if (isCollection && ((Collection) iterable2).isEmpty()) {
                    return unit;
                }
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    if (((CheckableAddress) it2.next()).isChecked()) {
                        // At the first checked entry the whole list is filtered again from the
                        // start, so order is kept; for example, [A checked, B unchecked, C
                        // checked] sends [A.address, C.address] to updateAddresses.
                        ArrayList arrayList = new ArrayList();
                        for (java.lang.Object obj2 : iterable2) {
                            if (((CheckableAddress) obj2).isChecked()) {
                                arrayList.add(obj2);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(yb.m_2.c0(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(((CheckableAddress) it3.next()).address);
                        }
                        NotificationSettingsCollector2 notificationSettingsCollector22 = new NotificationSettingsCollector2(notificationSettingsVM2, 0);
                        Object collect2 = notificationSettingsVM2.notificationService.updateAddresses(arrayList2).collect(notificationSettingsCollector22, continuation);
                        return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
                    }
                }
                return unit;
            default:
                // Same handling as branch 0; this is the classId used for the single-address
                // request in branch 1.
                Result2 result22 = (Result2) obj;
                boolean isRight2 = result22 instanceof EitherRight;
                NotificationSettingsVM notificationSettingsVM3 = this.viewModel;
                if (isRight2) {
                    Object emit2 = notificationSettingsVM3.refreshTrigger.emit((List) ((EitherRight) result22).value, continuation);
                    return emit2 == CoroutineSingletons.COROUTINE_SUSPENDED ? emit2 : Unit.INSTANCE;
                }
                if (!(result22 instanceof EitherLeft)) {
                    throw new NoWhenBranchMatchedException();
                }
                NotificationSettingsVM.emitStatusMessage(notificationSettingsVM3, (ErrorInfo) ((EitherLeft) result22).value);
                return Unit.INSTANCE;
        }
    }
}
