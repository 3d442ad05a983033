/*
 * Holds the Role object type, built at class initialization with NodeType.type as its only
 * interface.
 */
package app.graphql;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class RoleType {
    public static final ObjectType type = new ObjectType("Role", EmptyList.INSTANCE, CollectionsKt.listOf(NodeType.type), EmptyList.INSTANCE);
}
