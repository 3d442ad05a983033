package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "EscalationMutation" with all three list arguments empty.
 */
public abstract class EscalationMutationType {
  public static final CompiledType type = new CompiledType("EscalationMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
