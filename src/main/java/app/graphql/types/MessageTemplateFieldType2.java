package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledObjectType;

/**
 * Built as CompiledObjectType rather than CompiledType, with all list arguments empty.
 */
public abstract class MessageTemplateFieldType2 {
  public static final CompiledObjectType type = new CompiledObjectType("MessageTemplateField", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
