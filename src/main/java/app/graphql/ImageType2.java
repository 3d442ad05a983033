/*
 * Holds the Image object type, built at class initialization with AttachmentType.type as its only
 * interface.
 */
package app.graphql;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class ImageType2 {
    public static final ObjectType type = new ObjectType("Image", EmptyList.INSTANCE, CollectionsKt.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
