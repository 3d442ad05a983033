/*
 * Holds one shared ObjectType named "Mutation", built once at class load with empty lists for its
 * other three arguments.
 */
package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class MutationType {

    public static final ObjectType mutationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        mutationType = new ObjectType("Mutation", empty, empty, empty);
    }
}
