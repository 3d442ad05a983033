/*
 * serializer() returns the shared NetworkErrorSerializer, a kotlinx KSerializer, on each call.
 */
package app.api.model;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseSerializerHolder {
    public final KSerializer serializer() {
        return NetworkErrorSerializer.INSTANCE;
    }
}
