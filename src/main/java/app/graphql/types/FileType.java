/*
 * Declares the Apollo descriptor for object type File, listing the Attachment interface as the one
 * it implements.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class FileType {
  public static final ObjectType type = new ObjectType("File", EmptyList.INSTANCE, CollectionsKt.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
