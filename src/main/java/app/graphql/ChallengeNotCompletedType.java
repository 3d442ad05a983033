/*
 * Loading this class sets the code to 0 and builds an Apollo ObjectType named
 * ChallengeNotCompleted that implements ErrorType. Reading the non-constant code field triggers
 * that loading.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ChallengeNotCompletedType {

    public static final int challengeNotCompletedErrorCode;

    static {
        challengeNotCompletedErrorCode = 0;
        new com.apollographql.apollo3.api.ObjectType(
                "ChallengeNotCompleted",
                EmptyList.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(ErrorType.type),
                EmptyList.INSTANCE
        );
    }
}
