package app.graphql.types;

import app.api.errors.DateFormatter;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Only the third argument is non-empty, and it is built from AttachmentType.type.
 */
public abstract class FileType {
  public static final ObjectType type = new ObjectType("File", EmptyList.INSTANCE, DateFormatter.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
