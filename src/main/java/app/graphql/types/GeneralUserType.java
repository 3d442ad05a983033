package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Built as CompiledObjectType; FullUser, PublicUser and ChatMember reference it.
 */
public abstract class GeneralUserType {
  public static final ObjectType type = new ObjectType("GeneralUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
