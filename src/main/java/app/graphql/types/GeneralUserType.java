package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledObjectType;

/**
 * Built as CompiledObjectType; FullUser, PublicUser and ChatMember reference it.
 */
public abstract class GeneralUserType {
  public static final CompiledObjectType type = new CompiledObjectType("GeneralUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
