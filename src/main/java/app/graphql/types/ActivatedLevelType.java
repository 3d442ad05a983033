package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ActivatedLevel" with all three list arguments empty.
 */
public abstract class ActivatedLevelType {
  public static final CompiledType type = new CompiledType("ActivatedLevel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
