/*
 * Exposes serializer(), which always returns the shared UploadMediaResponseSerializer INSTANCE.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {

    public final KSerializer serializer() {
        return UploadMediaResponseSerializer.INSTANCE;
    }
}
