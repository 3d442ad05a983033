/*
 * Declares the compiled unregisterPushToken field, which returns a non-null Boolean. Its deviceId
 * argument reads $deviceId, and its pushToken argument reads the variable named $token.
 */
package app.graphql.selections

import app.apollo.Argument
import app.apollo.FieldNode
import app.apollo.Variable
import app.apollo.nonNull
import app.identity.ScalarTypes

object UnregisterPushTokenSelections {

    /**
     * unregisterPushToken(
     *   deviceId: $deviceId
     *   pushToken: $token
     * )
     *
     */
    val selections = listOf(
        FieldNode(
            "unregisterPushToken",
            ScalarTypes.BOOLEAN.nonNull(),
            null,
            emptyList(),
            listOf(
                Argument("deviceId", Variable("deviceId")),
                Argument("pushToken", Variable("token"))
            ),
            emptyList()
        )
    )
}
