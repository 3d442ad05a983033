/*
 * Holds one shared ObjectType named "Query", built once at class load with empty lists for its
 * other three arguments.
 */
package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class QueryType {

    public static final ObjectType queryType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        queryType = new ObjectType("Query", empty, empty, empty);
    }
}
