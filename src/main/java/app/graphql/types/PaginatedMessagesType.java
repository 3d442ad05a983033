package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "PaginatedMessages" with all three list arguments empty.
 */
public abstract class PaginatedMessagesType {
  public static final CompiledType type = new CompiledType("PaginatedMessages", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
