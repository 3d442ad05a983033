/*
 * Creates the UserProfileResult union after calling getType through OrganizationMember.INSTANCE
 * and FullOrganizationMember.INSTANCE, then reading initOrder from two error classes, which runs
 * their static blocks.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UserProfileResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType organizationMember = OrganizationMember.INSTANCE.getType();
        ObjectType fullOrganizationMember = FullOrganizationMember.INSTANCE.getType();
        int userNotFound = UserNotFoundErrorType.initOrder;
        int userNotMemberOfOrganization = UserNotMemberOfOrganizationType.initOrder;
        type = new UnionType("UserProfileResult");
    }
}
