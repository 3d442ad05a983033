package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class AddressMutationResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType address = AddressType2.type;
        int invalidAddressLabel = InvalidAddressLabelType.initOrder;
        // Reading AddressType2.type and initOrder initializes both members before the union is
        // built.
        type = new CompiledUnionType("AddressMutationResult");
    }
}
