package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class ProfileFieldMutationType {
    /**
     * Built once on first class use; every list passed is EmptyList.INSTANCE.
     */
    public static final CompiledType type = new CompiledType("ProfileFieldMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
