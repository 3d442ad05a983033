package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Only the third argument is non-empty, and it is built from AttachmentType.type.
 */
public abstract class FileType {
  public static final CompiledType type = new CompiledType("File", EmptyList.INSTANCE, DateFormatter.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
