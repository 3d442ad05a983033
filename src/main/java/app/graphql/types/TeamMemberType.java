package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "TeamMember" with all three list arguments empty.
 */
public abstract class TeamMemberType {
  public static final CompiledType type = new CompiledType("TeamMember", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
