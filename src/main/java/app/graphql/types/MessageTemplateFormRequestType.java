package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateFormRequest" with all three list arguments empty.
 */
public abstract class MessageTemplateFormRequestType {
  public static final CompiledType type = new CompiledType("MessageTemplateFormRequest", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
