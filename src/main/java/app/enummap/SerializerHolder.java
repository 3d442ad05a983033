package app.enummap;

import vd.b_2;

public final class SerializerHolder {
    /**
     * Returns the shared SerializerImpl.INSTANCE on every call.
     */
    public final b_2 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
