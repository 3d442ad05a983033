/*
 * Declares the Apollo descriptor for GraphQL object type EscalationLadderMutation, with every list
 * left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalationLadderMutationType {
  public static final ObjectType type = new ObjectType("EscalationLadderMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
