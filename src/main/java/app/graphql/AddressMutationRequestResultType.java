package app.graphql;

import app.graphql.api.CompiledUnionType;

public abstract class AddressMutationRequestResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        int addressMutation = AddressMutationType.initOrder;
        int addressNotFound = AddressNotFoundType.initOrder;
        // Both unused reads exist to initialize their classes before this union.
        type = new CompiledUnionType("AddressMutationRequestResult");
    }
}
