/*
 * Declares the Apollo descriptor for GraphQL object type EscalatedUser, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class EscalatedUserType {
  public static final ObjectType type = new ObjectType("EscalatedUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
