package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "LocatingMutation" with all three list arguments empty.
 */
public abstract class LocatingMutationType {
  public static final CompiledType type = new CompiledType("LocatingMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
