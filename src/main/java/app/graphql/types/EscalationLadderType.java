/*
 * Declares the Apollo descriptor for GraphQL object type EscalationLadder, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalationLadderType {
  public static final ObjectType type = new ObjectType("EscalationLadder", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
