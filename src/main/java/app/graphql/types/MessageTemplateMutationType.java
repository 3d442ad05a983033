package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateMutation" with all three list arguments empty.
 */
public abstract class MessageTemplateMutationType {
  public static final CompiledType type = new CompiledType("MessageTemplateMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
