/*
 * Compares two objects by a name or a level field, with the comparison kind fixed at construction.
 */
package app.escalation.department;

import java.util.Comparator;

import app.compare.LongComparison;
import escalation.EscalationLadder;
import escalation.EscalationLevelVM;
import escalation.ActivatedLevel;
import app.models.roster.DepartmentItem;

/**
 * One comparator keyed by comparisonKind: 0 for departments by name, 1 for ladders by name, 2 to 4
 * for levels, 5 for activated levels (kind 6 and the OrderedItem kinds stand in SortComparatorInternals).
 */
public final class SortComparator implements Comparator {
    /**
     * This is fixed at construction, and compare casts both arguments to the type for that kind,
     * so passing the wrong type throws ClassCastException.
     */
    public final int comparisonKind;

    public SortComparator(int kind) {
        this.comparisonKind = kind;
    }

    public final int compare(Object a, Object b) {
        switch (this.comparisonKind) {
            case 0: {
                DepartmentItem it = (DepartmentItem) a;
                DepartmentItem it2 = (DepartmentItem) b;
                // Both the names go to LongComparison.compareValues, and its result is returned
                // unchanged.
                int compareValues = LongComparison.compareValues(it.getName(), it2.getName());
                return compareValues;
            }

            case 1: {
                EscalationLadder ladder1 = (EscalationLadder) a;
                EscalationLadder ladder2 = (EscalationLadder) b;
                int compareValues = LongComparison.compareValues(ladder1.getName(), ladder2.getName());
                return compareValues;
            }
            case 2: {
                EscalationLevelVM level1 = (EscalationLevelVM) a;
                EscalationLevelVM level2 = (EscalationLevelVM) b;
                // Kinds 2, 3 and 4 all compare EscalationLevelVM values by getLevel in the same
                // way.
                int compareValues = LongComparison.compareValues(level1.getLevel(), level2.getLevel());
                return compareValues;
            }

            case 3: {
                EscalationLevelVM escalationLevelVM = (EscalationLevelVM) a;
                EscalationLevelVM it2 = (EscalationLevelVM) b;
                int compareValues = LongComparison.compareValues(escalationLevelVM.getLevel(), it2.getLevel());
                return compareValues;
            }

            case 4: {
                EscalationLevelVM el1 = (EscalationLevelVM) a;
                EscalationLevelVM el2 = (EscalationLevelVM) b;

                int compareValues = LongComparison.compareValues(el1.getLevel(), el2.getLevel());
                return compareValues;
            }

            case 5: {
                ActivatedLevel activatedLevel1 = (ActivatedLevel) a;
                ActivatedLevel activatedLevel2 = (ActivatedLevel) b;

                // Kind 5 compares ActivatedLevel values by getLevel, not EscalationLevelVM.
                int compareValues = LongComparison.compareValues(activatedLevel1.getLevel(), activatedLevel2.getLevel());
                return compareValues;
            }

            default:
                // Example: new SortComparator(7).compare(x, y) throws IllegalArgumentException
                // with the message "No kind 7 here".
                throw new IllegalArgumentException("No kind " + this.comparisonKind + " here");
        }
    }
}
