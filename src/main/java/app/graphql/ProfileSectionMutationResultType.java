package app.graphql;

import app.graphql.api.CompiledType;
import app.graphql.api.CompiledUnionType;

public abstract class ProfileSectionMutationResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        CompiledType profileSection = ProfileSection.type;
        int profileElementNotFound = ProfileElementNotFoundType.initOrder;
        // The locals are never read; removing one skips initializing that member's class before
        // this.
        type = new CompiledUnionType("ProfileSectionMutationResult");
    }
}
