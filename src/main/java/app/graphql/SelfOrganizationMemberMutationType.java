package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class SelfOrganizationMemberMutationType {
    /**
     * Built once on class initialization; each of the three lists is empty.
     */
    public static final CompiledType type = new CompiledType("SelfOrganizationMemberMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
