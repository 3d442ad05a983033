package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class OrganizationUserResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType publicUser = PublicUser.type;
        CompiledType organizationMember = OrganizationMember.type;
        int userNotFound = UserNotFoundErrorType.initOrder;
        // Each read above is unused except to initialize that member class before this line.
        type = new CompiledUnionType("OrganizationUserResult");
    }
}
