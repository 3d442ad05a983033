/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateMutation, with every list
 * left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateMutationType {
  public static final ObjectType type = new ObjectType("MessageTemplateMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
