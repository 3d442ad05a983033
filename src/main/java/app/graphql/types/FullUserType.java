/*
 * Declares the Apollo descriptor for object type FullUser, listing the GeneralUser interface as
 * the one it implements.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class FullUserType {
  public static final ObjectType type = new ObjectType("FullUser", EmptyList.INSTANCE, CollectionsKt.listOf(GeneralUserType.type), EmptyList.INSTANCE);
}
