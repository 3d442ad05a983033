/*
 * Declares the Apollo descriptor for GraphQL object type EscalationMutation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalationMutationType {
  public static final ObjectType type = new ObjectType("EscalationMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
