package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledObjectType;

/**
 * Built as CompiledObjectType; the Department type references it.
 */
public abstract class OrganizationUnitType {
  public static final CompiledObjectType type = new CompiledObjectType("OrganizationUnit", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
