/*
 * Value class with final fields for a department: a GraphQL __typename, an int id and a list of
 * Team2 entries, with equals, hashCode and toString over all three.
 */
package app.graphql3;

import java.util.ArrayList;

import hashing.HashCombiner;
import text.ToStringHelper;

public final class DepartmentDetails {
    public final String typeName;
    public final int id;
    public final java.util.List<Team2> teams;

    /**
     * The id comes first in the parameter list, unlike the field order, so callers must pass (id,
     * typeName, list).
     */
    public DepartmentDetails(int id, String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.id = id;
        this.teams = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartmentDetails)) {
            return false;
        }
        DepartmentDetails departmentDetails = (DepartmentDetails) other;
        return this.typeName.equals(departmentDetails.typeName) && this.id == departmentDetails.id && this.teams.equals(departmentDetails.teams);
    }

    @Override
    public final int hashCode() {
        // Folds the id into typeName's hash times 31 through HashCombiner.combine, then adds the
        // teams hash; it reads only the fields equals compares, so equal objects hash equally.
        return this.teams.hashCode() + HashCombiner.combine(this.id, this.typeName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is Department, not the class name.
        StringBuilder sb = new StringBuilder("Department(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", teams=");
        return ToStringHelper.appendListAndClose(")", sb, this.teams);
    }
}
