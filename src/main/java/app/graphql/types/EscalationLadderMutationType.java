package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "EscalationLadderMutation" with all three list arguments empty.
 */
public abstract class EscalationLadderMutationType {
  public static final CompiledType type = new CompiledType("EscalationLadderMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
