/*
 * Serves as a single-argument callback that feeds the department escalation view model, with mode
 * choosing the job. Mode 0 takes a Result, stores the department list it carries on the view model
 * and then either publishes it on the mediator or fires the no-departments event. Any other mode
 * takes one department, stores its escalation ladders on the view model and publishes them on the
 * mediator.
 */
package app.escalation.department;

import androidx.lifecycle.MediatorLiveData;

import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.UnitValue;
import app.core.result.EitherRight;
import app.core.result.Result;
import escalation.EscalationLadder;
import app.events.Event;
import app.functions.Function1;
import app.models.roster.DepartmentItem;
import app.reflect.PropertyReference;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.a_2;
import util.collections.CollectionUtilsKt;

public final class DepartmentEscalationObserver implements Function1 {
    public final DepartmentEscalationVM viewModel;

    public final MediatorLiveData liveData;

    /**
     * 0 selects the department-list branch; every other value selects the ladder branch.
     */
    public final int mode;

    public DepartmentEscalationObserver(DepartmentEscalationVM viewModel, MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    public final Object invoke(Object x) {
        switch (mode) {
            case 0: {
                DepartmentEscalationVM departmentEscalationVM = viewModel;
                MediatorLiveData mediatorLiveData = liveData;

                Result it = (Result) x;
                PropertyReference[] properties = DepartmentEscalationVM.delegatedProperties;
                // A non-EitherRight result returns at once, leaving the stored departments, the
                // mediator and the event unchanged.
                if (!(it instanceof EitherRight))
                    return UnitValue.INSTANCE;
                Iterable<Pair> pairs = (Iterable) ((EitherRight) it).value;

                // The capacity comes from collectionSizeOrDefault with 10 as the fallback value.
                Collection<DepartmentItem> departments = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(pairs, 10));
                for (Pair pair : pairs) {
                    // Only the j member of each pair is kept, cast to DepartmentItem.
                    departments.add((DepartmentItem) pair.j);
                }
                // The departments go to a_2.V0 together with a kind-0 SortComparator, and the
                // result replaces the view model's department list.
                List<DepartmentItem> list1 = a_2.V0(new SortComparator(0), departments);
                departmentEscalationVM.departments = list1;
                // XOR with true negates, so this branch runs when the list is not empty.
                if (((Collection) list1).isEmpty() ^ true) {
                    mediatorLiveData.setValue(a_2.x0(departmentEscalationVM.departments));
                    return UnitValue.INSTANCE;
                }
                // Example: a right result with no pairs stores an empty list, posts no mediator
                // value and sends one Event to noDepartmentsEvent.
                departmentEscalationVM.noDepartmentsEvent.setValue(new Event(UnitValue.INSTANCE));
                return UnitValue.INSTANCE;
            }

            default: {
                DepartmentEscalationVM departmentEscalationVM = viewModel;
                MediatorLiveData mediatorLiveData = liveData;

                DepartmentItem it = (DepartmentItem) x;
                PropertyReference[] properties = DepartmentEscalationVM.delegatedProperties;

                List list = null;
                if (it.ladders != null) {
                    Iterable<EscalationLadder> ladders = it.ladders;
                    list = (List) a_2.V0(new SortComparator(1), ladders);
                }
                // A department whose ladders are null stores and publishes EmptyList.j, so
                // consumers never receive null.
                if (list == null)
                    list = EmptyList.j;
                departmentEscalationVM.escalationLadders = list;
                mediatorLiveData.setValue(a_2.z0(list));
                return UnitValue.INSTANCE;
            }
        }
    }
}
