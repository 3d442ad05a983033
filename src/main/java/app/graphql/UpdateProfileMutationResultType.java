/*
 * Creates the UpdateProfileMutationResult union after calling
 * FullOrganizationMember.INSTANCE.getType() and then reading initOrder from three error classes,
 * each read initializing its class before the union is created.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UpdateProfileMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType fullOrganizationMember = FullOrganizationMember.INSTANCE.getType();
        int userNotFound = UserNotFoundErrorType.initOrder;
        int accessForbidden = AccessForbiddenErrorType.initOrder;
        int cannotModifyDirSyncManagedFields = CannotModifyDirSyncManagedFieldsType.initOrder;
        type = new UnionType("UpdateProfileMutationResult");
    }
}
