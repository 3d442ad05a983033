package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "Address"; the 2 appears only in the class name.
 */
public abstract class AddressType2 {
  public static final CompiledType type = new CompiledType("Address", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
