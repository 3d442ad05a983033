package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ChatMutation" with all three list arguments empty.
 */
public abstract class ChatMutationType {
  public static final CompiledType type = new CompiledType("ChatMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
