package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Schedule" with all three list arguments empty.
 */
public abstract class ScheduleType {
  public static final CompiledType type = new CompiledType("Schedule", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
