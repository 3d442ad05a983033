package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Organization" with all three list arguments empty.
 */
public abstract class OrganizationType {
  public static final CompiledType type = new CompiledType("Organization", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
