/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplates, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplatesType {
  public static final ObjectType type = new ObjectType("MessageTemplates", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
