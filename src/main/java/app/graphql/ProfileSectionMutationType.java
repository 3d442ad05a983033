package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

/**
 * Built once when the class initializes; every list argument is EmptyList.INSTANCE.
 */
public abstract class ProfileSectionMutationType {
    public static final CompiledType type = new CompiledType("ProfileSectionMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
