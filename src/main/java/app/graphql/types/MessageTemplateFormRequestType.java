/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateFormRequest, with every
 * list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateFormRequestType {
  public static final ObjectType type = new ObjectType("MessageTemplateFormRequest", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
