/*
 * Holds the UserSearchResult object type, created once at class initialization with no interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class UserSearchResultType {
    public static final ObjectType type = new ObjectType("UserSearchResult", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
