package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateMetadata" with all three list arguments empty.
 */
public abstract class MessageTemplateMetadataType {
  public static final CompiledType type = new CompiledType("MessageTemplateMetadata", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
