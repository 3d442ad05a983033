package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "InviteActionDetails" with all three list arguments empty.
 */
public abstract class InviteActionDetailsType {
  public static final CompiledType type = new CompiledType("InviteActionDetails", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
