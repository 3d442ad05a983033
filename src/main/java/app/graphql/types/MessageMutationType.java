/*
 * Declares the Apollo descriptor for GraphQL object type MessageMutation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageMutationType {
  public static final ObjectType type = new ObjectType("MessageMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
