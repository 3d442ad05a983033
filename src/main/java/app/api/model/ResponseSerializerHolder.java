/*
 * serializer() returns the shared ServerErrorSerializer, a kotlinx KSerializer, on each call.
 */
package app.api.model;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {
    public final KSerializer serializer() {
        return ServerErrorSerializer.INSTANCE;
    }
}
