/*
 * Declares the Apollo descriptor for GraphQL object type Query, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class QueryType {
  public static final ObjectType type = new ObjectType("Query", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
