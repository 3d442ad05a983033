/*
 * Holds the SelfOrganizationMemberMutation object type, created once at class initialization with
 * no interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class SelfOrganizationMemberMutationType {
    public static final ObjectType type = new ObjectType("SelfOrganizationMemberMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
