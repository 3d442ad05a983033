/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateDisclaimer, with every
 * list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateDisclaimerType {
  public static final ObjectType type = new ObjectType("MessageTemplateDisclaimer", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
