/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplatesMutation, with every list
 * left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplatesMutationType {
  public static final ObjectType type = new ObjectType("MessageTemplatesMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
