package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "Site" with all three list arguments empty.
 */
public abstract class SiteType {
  public static final CompiledType type = new CompiledType("Site", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
