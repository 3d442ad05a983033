package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ActivatedCode" with all three list arguments empty.
 */
public abstract class ActivatedCodeType {
  public static final CompiledType type = new CompiledType("ActivatedCode", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
