/*
 * serializer() returns the shared AddressLabelSerializer instance on every call.
 */
package app.siteid;

public final class SiteIdSerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return AddressLabelSerializer.INSTANCE;
    }
}
