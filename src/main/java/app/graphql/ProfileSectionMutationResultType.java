/*
 * Creates the ProfileSectionMutationResult union after reading ProfileSectionType.profileSection
 * and then ProfileElementNotFoundType.initOrder, which initializes that error class.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class ProfileSectionMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType profileSection = ProfileSectionType.profileSection;
        int profileElementNotFound = ProfileElementNotFoundType.initOrder;
        type = new UnionType("ProfileSectionMutationResult");
    }
}
