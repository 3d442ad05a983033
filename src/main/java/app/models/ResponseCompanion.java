/*
 * Exposes serializer(), which always returns the shared AttachmentDTOSerializer INSTANCE.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {

    public final KSerializer serializer() {
        return AttachmentDTOSerializer.INSTANCE;
    }
}
