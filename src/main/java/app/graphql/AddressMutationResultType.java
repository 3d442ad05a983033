/*
 * Creates the AddressMutationResult union after reading AddressType2.type and
 * InvalidAddressLabelType.initOrder, which initializes both of those classes first.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class AddressMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType address = AddressType2.type;
        int invalidAddressLabel = InvalidAddressLabelType.initOrder;
        type = new UnionType("AddressMutationResult");
    }
}
