package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class OrganizationalUnitResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType organization = Organization2.type;
        CompiledType site = Site.type;
        CompiledType department = DepartmentSpec.department;
        int organizationalUnitNotFound = OrganizationalUnitNotFoundErrorType.initOrder;
        int invalidOrganizationScope = InvalidOrganizationScopeType.initOrder;
        // The five reads, including DepartmentSpec.department, exist only to initialize those
        // classes before this construction.
        type = new CompiledUnionType("OrganizationalUnitResult");
    }
}
