/*
 * Declares the Apollo descriptor for GraphQL object type MessageTemplateMetadata, with every list
 * left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class MessageTemplateMetadataType {
  public static final ObjectType type = new ObjectType("MessageTemplateMetadata", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
