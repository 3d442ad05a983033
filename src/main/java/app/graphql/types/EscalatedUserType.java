package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "EscalatedUser" with all three list arguments empty.
 */
public abstract class EscalatedUserType {
  public static final CompiledType type = new CompiledType("EscalatedUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
