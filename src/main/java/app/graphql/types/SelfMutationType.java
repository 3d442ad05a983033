package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "SelfMutation" with all three list arguments empty.
 */
public abstract class SelfMutationType {
  public static final CompiledType type = new CompiledType("SelfMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
