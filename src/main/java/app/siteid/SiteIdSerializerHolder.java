package app.siteid;

public final class SiteIdSerializerHolder {

    /**
     * Every call returns the same shared AddressLabelSerializer instance.
     */
    public final vd.b_2 serializer() {
        return AddressLabelSerializer.INSTANCE;
    }
}
