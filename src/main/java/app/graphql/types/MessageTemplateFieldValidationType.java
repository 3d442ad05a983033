package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateFieldValidation" with all three list arguments empty.
 */
public abstract class MessageTemplateFieldValidationType {
  public static final CompiledType type = new CompiledType("MessageTemplateFieldValidation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
