/*
 * Declares the fields a GraphQL query reads for an escalation acknowledgement: its own id, when it
 * was escalated, whether and when it was acknowledged, and the user reduced to an id. The user
 * list comes first because escalationAckFields passes it in.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import util.collections.ListUtils
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode

object EscalationAckSelections {

    /**
     * Only __typename and the ID-typed id are read, so no other user fields are fetched through
     * this list.
     */
    val userIdSelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * acknowledgedAt is the only nullable field here. The record's own id is an Int, while the
     * user's id uses the ID scalar.
     */
    val escalationAckFields: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("user", TypeWrappers.notNull(PublicUserType.type), null, emptyList(), emptyList(), userIdSelections),
        FieldNode("escalatedAt", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("acknowledged", TypeWrappers.notNull(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("acknowledgedAt", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList())
    )
}
