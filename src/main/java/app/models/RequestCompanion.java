/*
 * Exposes serializer(), which always returns the shared ImageDTOSerializer INSTANCE.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class RequestCompanion {

    public final KSerializer serializer() {
        return ImageDTOSerializer.INSTANCE;
    }
}
