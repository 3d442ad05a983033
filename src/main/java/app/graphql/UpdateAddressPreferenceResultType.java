/*
 * Creates the UpdateAddressPreferenceResult union in the static initializer, after calling
 * FullOrganizationMember.INSTANCE.getType() and reading a static field from four more classes in
 * turn. The three initOrder reads initialize InvalidAddressUpdateRequestType,
 * UnverifiedAddressType and InvalidAddressCountType before the union is created.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UpdateAddressPreferenceResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType fullOrganizationMember = FullOrganizationMember.INSTANCE.getType();
        int invalidAddressUpdateRequest = InvalidAddressUpdateRequestType.initOrder;
        int duplicateAddresses = DuplicateAddressesType.duplicateAddressesCode;
        int unverifiedAddress = UnverifiedAddressType.initOrder;
        int invalidAddressCount = InvalidAddressCountType.initOrder;
        type = new UnionType("UpdateAddressPreferenceResult");
    }
}
