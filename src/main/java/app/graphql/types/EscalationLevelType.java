package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "EscalationLevel" with all three list arguments empty.
 */
public abstract class EscalationLevelType {
  public static final CompiledType type = new CompiledType("EscalationLevel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
