/*
 * Holds the SearchResultQuery object type, created once at class initialization with no
 * interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class SearchResultQueryType {
    public static final ObjectType type = new ObjectType("SearchResultQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
