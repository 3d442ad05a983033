/*
 * Declares the Apollo descriptor for GraphQL object type TeamMember, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class TeamMemberType {
  public static final ObjectType type = new ObjectType("TeamMember", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
