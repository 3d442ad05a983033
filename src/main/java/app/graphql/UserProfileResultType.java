package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class UserProfileResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType organizationMember = OrganizationMember.type;
        CompiledType fullOrganizationMember = FullOrganizationMember.type;
        int userNotFound = UserNotFoundErrorType.initOrder;
        int userNotMemberOfOrganization = UserNotMemberOfOrganizationType.initOrder;
        // The four reads are kept only for their initialization side effect and must precede this.
        type = new CompiledUnionType("UserProfileResult");
    }
}
