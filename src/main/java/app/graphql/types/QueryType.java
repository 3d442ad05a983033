package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Query" with all three list arguments empty.
 */
public abstract class QueryType {
  public static final CompiledType type = new CompiledType("Query", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
