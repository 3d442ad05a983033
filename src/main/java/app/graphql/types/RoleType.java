/*
 * Declares the Apollo descriptor for GraphQL object type Role, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class RoleType {
  public static final ObjectType type = new ObjectType("Role", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
