package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class PaginatedUsersInScopesType {
    public static final int initOrder;

    static {
        // Assigned here so the union's read of initOrder runs this block.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("PaginatedUsersInScopes", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
