/*
 * Loading this class sets the code to 0 and builds an Apollo ObjectType named ChallengeNotFound
 * that implements ErrorType. Reading the non-constant code field triggers that loading.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ChallengeNotFoundType {

    public static final int challengeNotFoundErrorCode;

    static {
        challengeNotFoundErrorCode = 0;
        new com.apollographql.apollo3.api.ObjectType(
                "ChallengeNotFound",
                EmptyList.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(ErrorType.type),
                EmptyList.INSTANCE
        );
    }
}
