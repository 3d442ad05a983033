package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Task" with all three list arguments empty.
 */
public abstract class TaskType {
  public static final CompiledType type = new CompiledType("Task", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
