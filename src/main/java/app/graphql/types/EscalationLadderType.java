package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "EscalationLadder" with all three list arguments empty.
 */
public abstract class EscalationLadderType {
  public static final CompiledType type = new CompiledType("EscalationLadder", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
