package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull as nonNull
import app.identity.ScalarTypes

/**
 * The operation variable is named token but is passed as the pushToken argument. The result is a
 * non-null Boolean.
 */
object UnregisterPushTokenSelections {

    /**
     * unregisterPushToken(
     *   deviceId: $deviceId
     *   pushToken: $token
     * )
     *
     */
    val selections = listOf(
        FieldNode.Builder("unregisterPushToken", ScalarTypes.booleanType.nonNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("deviceId", Variable("deviceId")),
                Argument("pushToken", Variable("token"))
            )).selections(emptyList()).build()
    )
}
