package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers "MessageTemplateDisclaimer" with all three list arguments empty.
 */
public abstract class MessageTemplateDisclaimerType {
  public static final CompiledType type = new CompiledType("MessageTemplateDisclaimer", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
