/*
 * Declares the Apollo descriptor for GraphQL object type ActivatedEscalationMutation, with every
 * list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ActivatedEscalationMutationType {
  public static final ObjectType type = new ObjectType("ActivatedEscalationMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
