package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "MessageMutation" with all three list arguments empty.
 */
public abstract class MessageMutationType {
  public static final CompiledType type = new CompiledType("MessageMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
