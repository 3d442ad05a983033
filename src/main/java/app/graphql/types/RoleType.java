package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Role" with all three list arguments empty.
 */
public abstract class RoleType {
  public static final CompiledType type = new CompiledType("Role", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
