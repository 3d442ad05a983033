/*
 * Declares the Apollo interface descriptor for GraphQL type MessageTemplateField, with every list
 * left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.InterfaceType;

public abstract class MessageTemplateFieldType2 {
  public static final InterfaceType type = new InterfaceType("MessageTemplateField", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
