package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Only the third argument is non-empty, and it is built from GeneralUserType.type.
 */
public abstract class ChatMemberType {
  public static final ObjectType type = new ObjectType("ChatMember", EmptyList.INSTANCE, DateFormatter.listOf(GeneralUserType.type), EmptyList.INSTANCE);
}
