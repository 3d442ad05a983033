package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "LocatingQuery" with all three list arguments empty.
 */
public abstract class LocatingQueryType {
  public static final CompiledType type = new CompiledType("LocatingQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
