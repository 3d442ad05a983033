/*
 * Holds the Attachment interface type, created once at class initialization and read by
 * ImageType2.
 */
package app.graphql;

import com.apollographql.apollo3.api.InterfaceType;
import kotlin.collections.EmptyList;

public abstract class AttachmentType {
    public static final InterfaceType type = new InterfaceType("Attachment", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
