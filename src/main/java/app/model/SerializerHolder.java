package app.model;

import serialization.ModelSerializer;

public final class SerializerHolder {
    /**
     * Returns the same serializer singleton on every call.
     */
    public final ModelSerializer serializer() {
        return HCApiErrorSerializer.INSTANCE;
    }
}
