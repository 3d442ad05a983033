package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Only the third argument is non-empty, and it is built from GeneralUserType.type.
 */
public abstract class ChatMemberType {
  public static final CompiledType type = new CompiledType("ChatMember", EmptyList.INSTANCE, DateFormatter.listOf(GeneralUserType.type), EmptyList.INSTANCE);
}
