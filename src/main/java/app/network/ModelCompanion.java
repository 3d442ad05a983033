package app.network;

import app.serialization.KSerializer;

public final class ModelCompanion {

    /**
     * Every call returns the same shared serializer instance for UploadMediaResponse.
     */
    public final KSerializer serializer() {
        return UploadMediaResponse$$serializer.INSTANCE;
    }
}
