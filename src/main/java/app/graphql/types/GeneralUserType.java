/*
 * Declares the Apollo interface descriptor GeneralUser, which ChatMember, FullUser and PublicUser
 * implement.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.InterfaceType;

public abstract class GeneralUserType {
  public static final InterfaceType type = new InterfaceType("GeneralUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
