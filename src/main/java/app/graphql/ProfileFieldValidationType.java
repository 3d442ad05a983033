package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ProfileFieldValidationType {
    /**
     * Built once when the class loads; all three list arguments are empty.
     */
    public static final x1.L profileFieldValidation = new x1.L(
            "ProfileFieldValidation",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
