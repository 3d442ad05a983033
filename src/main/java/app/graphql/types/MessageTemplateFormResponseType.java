/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateFormResponse, with every
 * list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateFormResponseType {
  public static final ObjectType type = new ObjectType("MessageTemplateFormResponse", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
