package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Code" with all three list arguments empty.
 */
public abstract class CodeType {
  public static final CompiledType type = new CompiledType("Code", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
