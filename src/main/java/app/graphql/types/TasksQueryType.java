package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "TasksQuery" with all three list arguments empty.
 */
public abstract class TasksQueryType {
  public static final CompiledType type = new CompiledType("TasksQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
