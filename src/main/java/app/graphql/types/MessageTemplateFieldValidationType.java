/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateFieldValidation, with
 * every one of its lists left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateFieldValidationType {
  public static final ObjectType type = new ObjectType("MessageTemplateFieldValidation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
