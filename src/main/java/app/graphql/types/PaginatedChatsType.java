package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "PaginatedChats" with all three list arguments empty.
 */
public abstract class PaginatedChatsType {
  public static final CompiledType type = new CompiledType("PaginatedChats", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
