/*
 * Declares the Apollo descriptor for object type ChatMember, listing the GeneralUser interface as
 * the one it implements.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ChatMemberType {
  public static final ObjectType type = new ObjectType("ChatMember", EmptyList.INSTANCE, CollectionsKt.listOf(GeneralUserType.type), EmptyList.INSTANCE);
}
