package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateFormResponse" with all three list arguments empty.
 */
public abstract class MessageTemplateFormResponseType {
  public static final CompiledType type = new CompiledType("MessageTemplateFormResponse", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
