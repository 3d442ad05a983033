package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "Chat"; the 2 appears only in the class name.
 */
public abstract class ChatType2 {
  public static final CompiledType type = new CompiledType("Chat", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
