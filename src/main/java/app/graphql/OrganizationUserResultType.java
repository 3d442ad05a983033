/*
 * Creates the OrganizationUserResult union after calling getType through PublicUser.INSTANCE and
 * OrganizationMember.INSTANCE and reading UserNotFoundErrorType.initOrder, in that order.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class OrganizationUserResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType publicUser = PublicUser.INSTANCE.getType();
        ObjectType organizationMember = OrganizationMember.INSTANCE.getType();
        int userNotFound = UserNotFoundErrorType.initOrder;
        type = new UnionType("OrganizationUserResult");
    }
}
