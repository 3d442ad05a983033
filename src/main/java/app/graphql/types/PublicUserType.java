package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Only the third argument is non-empty, and it is built from GeneralUserType.type.
 */
public abstract class PublicUserType {
  public static final CompiledType type = new CompiledType("PublicUser", EmptyList.INSTANCE, DateFormatter.listOf(GeneralUserType.type), EmptyList.INSTANCE);
}
