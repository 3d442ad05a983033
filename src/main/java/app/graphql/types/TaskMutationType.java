package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "TaskMutation" with all three list arguments empty.
 */
public abstract class TaskMutationType {
  public static final CompiledType type = new CompiledType("TaskMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
