/*
 * Creates the OrganizationalUnitResult union in the static initializer. Before that it calls
 * getType on Organization2.INSTANCE and Site.INSTANCE and getDepartment on
 * DepartmentSpec.Companion.INSTANCE. It then reads initOrder from the two error classes, which
 * runs their static blocks.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class OrganizationalUnitResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType organization = Organization2.INSTANCE.getType();
        ObjectType site = Site.INSTANCE.getType();
        ObjectType department = DepartmentSpec.Companion.INSTANCE.getDepartment();
        int organizationalUnitNotFound = OrganizationalUnitNotFoundErrorType.initOrder;
        int invalidOrganizationScope = InvalidOrganizationScopeType.initOrder;
        type = new UnionType("OrganizationalUnitResult");
    }
}
