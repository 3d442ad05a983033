package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "Message"; the 2 appears only in the class name.
 */
public abstract class MessageType2 {
  public static final CompiledType type = new CompiledType("Message", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
