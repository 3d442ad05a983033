package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "MessageTemplates" with all three list arguments empty.
 */
public abstract class MessageTemplatesType {
  public static final CompiledType type = new CompiledType("MessageTemplates", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
