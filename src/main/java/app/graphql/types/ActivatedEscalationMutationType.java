package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "ActivatedEscalationMutation" with all three list arguments empty.
 */
public abstract class ActivatedEscalationMutationType {
  public static final CompiledType type = new CompiledType("ActivatedEscalationMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
