/*
 * Declares the Apollo descriptor for GraphQL object type LocatingMutation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class LocatingMutationType {
  public static final ObjectType type = new ObjectType("LocatingMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
