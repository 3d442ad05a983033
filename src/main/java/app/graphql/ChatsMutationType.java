/*
 * Holds an Apollo ObjectType named ChatsMutation, built at class load with all three lists empty.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ChatsMutationType {
    public static final com.apollographql.apollo3.api.ObjectType chatsMutation = new com.apollographql.apollo3.api.ObjectType(
            "ChatsMutation",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
