/*
 * Creates the AddAddressMutationResult union type in the static initializer and publishes it
 * through type. First it reads a static field from eight related classes in turn. For the classes
 * visible here, such as AddressType2 and InvalidAddressLabelType, that field is not a compile-time
 * constant, so each read initializes its class before the union is created.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class AddAddressMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType address = AddressType2.type;
        int domainBoundAddress = DomainBoundAddressType.domainBoundAddressCode;
        int invalidAddressLabel = InvalidAddressLabelType.initOrder;
        int challengeNotFound = ChallengeNotFoundType.challengeNotFoundErrorCode;
        int challengeFailed = ChallengeFailedType.initOrder;
        int challengeNotCompleted = ChallengeNotCompletedType.challengeNotCompletedErrorCode;
        int addressInUse = AddressInUseType.initOrder;
        int duplicateAddresses = DuplicateAddressesType.duplicateAddressesCode;
        type = new UnionType("AddAddressMutationResult");
    }
}
