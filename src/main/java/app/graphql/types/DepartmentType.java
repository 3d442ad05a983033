/*
 * Declares the Apollo descriptor for object type Department, listing the OrganizationUnit
 * interface as the one it implements.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class DepartmentType {
  public static final ObjectType type = new ObjectType("Department", EmptyList.INSTANCE, CollectionsKt.listOf(OrganizationUnitType.type), EmptyList.INSTANCE);
}
