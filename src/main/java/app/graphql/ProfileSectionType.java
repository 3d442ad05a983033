package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ProfileSectionType {

    /**
     * One shared instance made at class load; all three lists are empty.
     */
    public static final x1.L profileSection = new x1.L(
            "ProfileSection",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
