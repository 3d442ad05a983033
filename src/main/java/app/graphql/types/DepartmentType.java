package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Only the third argument is non-empty, and it is built from OrganizationUnitType.type.
 */
public abstract class DepartmentType {
  public static final ObjectType type = new ObjectType("Department", EmptyList.INSTANCE, DateFormatter.listOf(OrganizationUnitType.type), EmptyList.INSTANCE);
}
