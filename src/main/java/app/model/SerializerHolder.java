/*
 * Hands out the shared HCApiErrorSerializer instance as an untyped KSerializer through
 * serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return HCApiErrorSerializer.INSTANCE;
    }
}
