package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateForm" with all three list arguments empty.
 */
public abstract class MessageTemplateFormType {
  public static final CompiledType type = new CompiledType("MessageTemplateForm", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
