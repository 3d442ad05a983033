/*
 * Declares the Apollo descriptor for GraphQL object type Mutation, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MutationType {
  public static final ObjectType type = new ObjectType("Mutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
