package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "PaginatedShifts" with all three list arguments empty.
 */
public abstract class PaginatedShiftsType {
  public static final CompiledType type = new CompiledType("PaginatedShifts", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
