package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplatesMutation" with all three list arguments empty.
 */
public abstract class MessageTemplatesMutationType {
  public static final CompiledType type = new CompiledType("MessageTemplatesMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
