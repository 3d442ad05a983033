/*
 * Declares the Apollo descriptor for GraphQL object type PaginatedMessages, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class PaginatedMessagesType {
  public static final ObjectType type = new ObjectType("PaginatedMessages", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
