/*
 * Declares the Apollo descriptor for GraphQL object type ChatAdminMutation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ChatAdminMutationType {
  public static final ObjectType type = new ObjectType("ChatAdminMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
