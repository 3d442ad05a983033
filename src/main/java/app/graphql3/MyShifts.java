/*
 * Value class with final fields holding a GraphQL __typename and a list of Shift entries, with
 * equals, hashCode and toString over both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class MyShifts {
    public final String typeName;
    public final java.util.List<Shift> shifts;

    public MyShifts(String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.shifts = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyShifts)) {
            return false;
        }
        MyShifts myShifts = (MyShifts) other;
        // An empty shift list equals any other empty list, so two empty results with the same type
        // name compare equal.
        return this.typeName.equals(myShifts.typeName) && this.shifts.equals(myShifts.shifts);
    }

    @Override
    public final int hashCode() {
        // E.g. typeName hash 2 and an empty list (hash 1) give 2 * 31 + 1 = 63.
        return this.shifts.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyShifts(__typename=");
        sb.append(this.typeName);
        sb.append(", shifts=");
        return ToStringHelper.appendListAndClose(")", sb, this.shifts);
    }
}
