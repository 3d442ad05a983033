/*
 * Builds the PaginatedUsersInScopes object type, with no interfaces, when the class initializes.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class PaginatedUsersInScopesType {
    /**
     * Reading it runs the static block, since it is no compile-time constant.
     */
    public static final int initOrder;

    static {
        initOrder = 0;
        // The constructed type is not stored.
        new ObjectType("PaginatedUsersInScopes", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
