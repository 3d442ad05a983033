package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Mutation" with all three list arguments empty.
 */
public abstract class MutationType {
  public static final CompiledType type = new CompiledType("Mutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
