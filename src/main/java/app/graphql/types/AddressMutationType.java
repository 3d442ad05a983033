package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "AddressMutation" with all three list arguments empty.
 */
public abstract class AddressMutationType {
  public static final CompiledType type = new CompiledType("AddressMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
