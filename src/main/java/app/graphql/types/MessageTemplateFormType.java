/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateForm, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateFormType {
  public static final ObjectType type = new ObjectType("MessageTemplateForm", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
