package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "EscalationMember" with all three list arguments empty.
 */
public abstract class EscalationMemberType {
  public static final CompiledType type = new CompiledType("EscalationMember", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
