/*
 * Each invoke builds a new CalendarItemState around the same fragment, so callers get a fresh
 * state on every call.
 */
package app.escalation.department;

import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentStateFactory implements Function0 {
    public final DepartmentEscalationFragment fragment;

    public FragmentStateFactory(DepartmentEscalationFragment fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return new CalendarItemState(this.fragment);
    }
}
