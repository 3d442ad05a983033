/*
 * Declares the Apollo descriptor for GraphQL object type PaginatedChats, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class PaginatedChatsType {
  public static final ObjectType type = new ObjectType("PaginatedChats", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
