package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Built as CompiledObjectType; the Department type references it.
 */
public abstract class OrganizationUnitType {
  public static final ObjectType type = new ObjectType("OrganizationUnit", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
