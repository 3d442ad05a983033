/*
 * Declares the Apollo descriptor for GraphQL object type SelfMutation, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class SelfMutationType {
  public static final ObjectType type = new ObjectType("SelfMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
