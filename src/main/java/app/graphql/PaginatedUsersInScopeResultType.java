package app.graphql;

import app.graphql.api.CompiledUnionType;

public abstract class PaginatedUsersInScopeResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        int paginatedUsersInScopes = PaginatedUsersInScopesType.initOrder;
        int invalidOrganizationScope = InvalidOrganizationScopeType.initOrder;
        // Both reads run their classes' static blocks before this union is constructed.
        type = new CompiledUnionType("PaginatedUsersInScopeResult");
    }
}
