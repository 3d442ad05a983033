package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ActiveEscalation" with all three list arguments empty.
 */
public abstract class ActiveEscalationType {
  public static final CompiledType type = new CompiledType("ActiveEscalation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
