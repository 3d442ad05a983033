/*
 * Creates the PaginatedUsersInScopeResult union after reading initOrder from
 * PaginatedUsersInScopesType and InvalidOrganizationScopeType, initializing both classes first.
 */
package app.graphql;

import com.apollographql.apollo3.api.UnionType;

public abstract class PaginatedUsersInScopeResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        int paginatedUsersInScopes = PaginatedUsersInScopesType.initOrder;
        int invalidOrganizationScope = InvalidOrganizationScopeType.initOrder;
        type = new UnionType("PaginatedUsersInScopeResult");
    }
}
