package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ChatAdminMutation" with all three list arguments empty.
 */
public abstract class ChatAdminMutationType {
  public static final CompiledType type = new CompiledType("ChatAdminMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
