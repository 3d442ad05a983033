package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Registers the name "UserInvite" with all three list arguments empty.
 */
public abstract class UserInviteType {
  public static final ObjectType type = new ObjectType("UserInvite", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
