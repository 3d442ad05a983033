/*
 * Holds one shared ObjectType named "Organization", built once when the class loads, with the same
 * empty list passed for its three other arguments.
 */
package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class OrganizationType {

    public static final ObjectType organizationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        organizationType = new ObjectType("Organization", empty, empty, empty);
    }
}
