package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "RegexValidation" with all three list arguments empty.
 */
public abstract class RegexValidationType {
  public static final CompiledType type = new CompiledType("RegexValidation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
