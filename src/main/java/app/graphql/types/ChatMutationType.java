/*
 * Declares the Apollo descriptor for GraphQL object type ChatMutation, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ChatMutationType {
  public static final ObjectType type = new ObjectType("ChatMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
