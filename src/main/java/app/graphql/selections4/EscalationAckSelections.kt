package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection

object EscalationAckSelections {

    /**
     * Only id is selected under user, so acknowledgement entries carry no user name or profile
     * data.
     */
    val userIdSelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The ack id is an Int while the user id is an ID. acknowledged is non-null but acknowledgedAt
     * is nullable, so an unacknowledged entry can come back false with no time.
     */
    val escalationAckFields: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("user", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userIdSelections).build(),
        FieldNode.Builder("escalatedAt", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("acknowledged", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("acknowledgedAt", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
