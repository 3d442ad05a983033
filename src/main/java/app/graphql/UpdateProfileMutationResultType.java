package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class UpdateProfileMutationResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType fullOrganizationMember = FullOrganizationMember.type;
        int userNotFound = UserNotFoundErrorType.initOrder;
        int accessForbidden = AccessForbiddenErrorType.initOrder;
        int cannotModifyDirSyncManagedFields = CannotModifyDirSyncManagedFieldsType.initOrder;
        // The four member reads above must stay before this; each unused local only triggers class
        // initialization.
        type = new CompiledUnionType("UpdateProfileMutationResult");
    }
}
