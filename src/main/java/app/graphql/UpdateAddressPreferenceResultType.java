package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class UpdateAddressPreferenceResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType fullOrganizationMember = FullOrganizationMember.type;
        int invalidAddressUpdateRequest = InvalidAddressUpdateRequestType.initOrder;
        int duplicateAddresses = DuplicateAddressesType.duplicateAddressesCode;
        int unverifiedAddress = UnverifiedAddressType.initOrder;
        int invalidAddressCount = InvalidAddressCountType.initOrder;
        // The union receives only its name; the reads above are what initialize its members, so
        // keep them first.
        type = new CompiledUnionType("UpdateAddressPreferenceResult");
    }
}
