package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "Image", and it depends on AttachmentType.type as its only non-empty
 * argument.
 */
public abstract class ImageType2 {
  public static final CompiledType type = new CompiledType("Image", EmptyList.INSTANCE, DateFormatter.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
