package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "UserInvite" with all three list arguments empty.
 */
public abstract class UserInviteType {
  public static final CompiledType type = new CompiledType("UserInvite", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
