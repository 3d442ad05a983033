package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class AttachmentType {
    /**
     * Reading this from ImageType2 initializes AttachmentType before the Image type.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("Attachment", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
