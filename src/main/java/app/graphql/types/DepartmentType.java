package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Only the third argument is non-empty, and it is built from OrganizationUnitType.type.
 */
public abstract class DepartmentType {
  public static final CompiledType type = new CompiledType("Department", EmptyList.INSTANCE, DateFormatter.listOf(OrganizationUnitType.type), EmptyList.INSTANCE);
}
