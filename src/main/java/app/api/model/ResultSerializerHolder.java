/*
 * serializer() returns the shared UnknownErrorSerializer, a kotlinx KSerializer, on each call.
 */
package app.api.model;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder {
    public final KSerializer serializer() {
        return UnknownErrorSerializer.INSTANCE;
    }
}
