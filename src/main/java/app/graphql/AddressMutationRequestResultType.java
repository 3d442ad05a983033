package app.graphql;

import com.apollographql.apollo3.api.UnionType;

public abstract class AddressMutationRequestResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        int addressMutation = AddressMutationType.initOrder;
        int addressNotFound = AddressNotFoundType.initOrder;
        // Both unused reads exist to initialize their classes before this union.
        type = new UnionType("AddressMutationRequestResult");
    }
}
