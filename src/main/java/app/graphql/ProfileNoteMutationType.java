/*
 * Loading this class sets the code to 0 and builds an Apollo ObjectType named ProfileNoteMutation
 * with empty lists. Reading the code triggers it.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ProfileNoteMutationType {

    public static final int profileNoteMutationCode;

    static {
        profileNoteMutationCode = 0;
        new com.apollographql.apollo3.api.ObjectType(
                "ProfileNoteMutation",
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE);
    }
}
