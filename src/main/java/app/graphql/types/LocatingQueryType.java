/*
 * Declares the Apollo descriptor for GraphQL object type LocatingQuery, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class LocatingQueryType {
  public static final ObjectType type = new ObjectType("LocatingQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
