/*
 * Declares the Apollo descriptor for GraphQL object type EscalationLevel, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalationLevelType {
  public static final ObjectType type = new ObjectType("EscalationLevel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
