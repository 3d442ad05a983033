package app.escalation.department;

import java.util.Comparator;

import app.compare.LongComparison;
import escalation.EscalationLadder;
import escalation.EscalationLevelVM;
import escalation.ActivatedLevel;
import app.models.roster.DepartmentItem;
import app.ordering.OrderedItem;

/**
 * One comparator keyed by comparisonKind: 0 for departments by name, 1 for ladders by name, 2 to 4
 * for levels, 5 for activated levels, and any other kind except 6 for OrderedItem by order.
 */
public final class SortComparator implements Comparator {
    public final int comparisonKind;

    public SortComparator(int kind) {
        this.comparisonKind = kind;
    }

    /**
     * Casts are unchecked. Objects of the wrong type for the chosen kind throw ClassCastException.
     */
    public final int compare(Object a, Object b) {
        switch (this.comparisonKind) {
            case 0: {
                DepartmentItem it = (DepartmentItem) a;
                DepartmentItem it2 = (DepartmentItem) b;
                int compareValues = LongComparison.compareValues(it.name, it2.name);
                return compareValues;
            }

            case 1: {
                EscalationLadder ladder1 = (EscalationLadder) a;
                EscalationLadder ladder2 = (EscalationLadder) b;
                int compareValues = LongComparison.compareValues(ladder1.name, ladder2.name);
                return compareValues;
            }
            case 2: {
                // Kinds 2, 3 and 4 compare the same field in the same way.
                EscalationLevelVM level1 = (EscalationLevelVM) a;
                EscalationLevelVM level2 = (EscalationLevelVM) b;
                int compareValues = LongComparison.compareValues(level1.level, level2.level);
                return compareValues;
            }

            case 3: {
                EscalationLevelVM escalationLevelVM = (EscalationLevelVM) a;
                EscalationLevelVM it2 = (EscalationLevelVM) b;
                int compareValues = LongComparison.compareValues(escalationLevelVM.level, it2.level);
                return compareValues;
            }

            case 4: {
                EscalationLevelVM el1 = (EscalationLevelVM) a;
                EscalationLevelVM el2 = (EscalationLevelVM) b;

                int compareValues = LongComparison.compareValues(el1.level, el2.level);
                return compareValues;
            }

            case 5: {
                ActivatedLevel activatedLevel1 = (ActivatedLevel) a;
                ActivatedLevel activatedLevel2 = (ActivatedLevel) b;

                int compareValues = LongComparison.compareValues(activatedLevel1.level, activatedLevel2.level);
                return compareValues;
            }

            case 6: {
                android.support.v4.media.session.d_2.C(a);
                throw null;
            }
            default: {
                OrderedItem first = (OrderedItem) a;
                OrderedItem second = (OrderedItem) b;
                // Ascending by order. For example, order 2 against order 5 gives -3, so the lower
                // order sorts first.
                return first.order - second.order;
            }
        }
    }
}
