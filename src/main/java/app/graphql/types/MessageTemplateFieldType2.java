package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Built as CompiledObjectType rather than CompiledType, with all list arguments empty.
 */
public abstract class MessageTemplateFieldType2 {
  public static final ObjectType type = new ObjectType("MessageTemplateField", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
