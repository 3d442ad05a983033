package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class ImageType2 {
    /**
     * Reading AttachmentType.type initializes AttachmentType before this constructor call runs.
     */
    public static final CompiledType type = new CompiledType("Image", EmptyList.INSTANCE, DateFormatter.listOf(AttachmentType.type), EmptyList.INSTANCE);
}
