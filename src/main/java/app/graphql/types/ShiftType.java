package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Shift" with all three list arguments empty.
 */
public abstract class ShiftType {
  public static final CompiledType type = new CompiledType("Shift", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
