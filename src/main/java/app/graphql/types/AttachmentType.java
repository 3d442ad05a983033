package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledObjectType;

/**
 * Built as CompiledObjectType; the File and Image types reference it.
 */
public abstract class AttachmentType {
  public static final CompiledObjectType type = new CompiledObjectType("Attachment", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
