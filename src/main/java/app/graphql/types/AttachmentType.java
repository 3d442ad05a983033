/*
 * Declares the Apollo interface descriptor Attachment, which the File and Image object descriptors
 * implement.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.InterfaceType;

public abstract class AttachmentType {
  public static final InterfaceType type = new InterfaceType("Attachment", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
