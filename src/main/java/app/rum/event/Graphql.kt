/*
 * Carries a GraphQL operation's required type, plus its optional name, payload and variables as
 * strings.
 */
package app.rum.event

import com.datadog.android.rum.model.ResourceEvent

data class Graphql(
    val operationType: ResourceEvent.OperationType,
    val operationName: String?,
    val payload: String?,
    val variables: String?,
)
