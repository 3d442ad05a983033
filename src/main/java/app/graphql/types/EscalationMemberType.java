/*
 * Declares the Apollo descriptor for GraphQL object type EscalationMember, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalationMemberType {
  public static final ObjectType type = new ObjectType("EscalationMember", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
