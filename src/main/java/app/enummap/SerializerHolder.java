/*
 * Returns SerializerImpl.INSTANCE on every serializer() call.
 */
package app.enummap;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
