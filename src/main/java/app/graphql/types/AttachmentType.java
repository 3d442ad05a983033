package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

/**
 * Built as CompiledObjectType; the File and Image types reference it.
 */
public abstract class AttachmentType {
  public static final ObjectType type = new ObjectType("Attachment", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
