/*
 * Builds the selection tree for an organization's escalation policies and their channels:
 * locating, then organization by id, then escalationPolicies filtered by type, then each policy's
 * id, name and channels. Each list embeds the list declared just above it, so the tree reads from
 * the bottom up. The order must stay as it is because object properties initialize top to bottom.
 * Channel contents come from MethodSelections.channelSelections through an inline fragment.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.MethodSelections
import app.graphql.types.ChannelType2
import app.graphql.types.EscalationPolicyType2
import app.graphql.types.LocatingQueryType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.list

/** Selection set for the escalation policy channels of an organization, queried through `locating`. */
object ChannelSelections {
    /**
     * The channel fragment applies only to objects whose __typename is Channel, which is why
     * __typename is selected beside it.
     */
    val channelFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "Channel",
            possibleTypes = listOf("Channel"),
            directives = emptyList(),
            selections = MethodSelections.channelSelections
        )
    )
    /**
     * Policy id is a non-null String here, while channels is a nullable list with nullable
     * entries, so a policy may come back with channels null or with null items in the list.
     */
    val channelsFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "name",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "channels",
            type = TypeWrappers.list(ChannelType2.type),
            alias = null,
            directives = emptyList(),
            selections = channelFields,
            arguments = emptyList(),
        )
    )
    /**
     * escalationPolicies takes its type argument from the operation variable of the same name, so
     * the operation must declare a variable called type. The result is a non-null list whose
     * entries are never null.
     */
    val escalationPolicyFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "escalationPolicies",
            type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(EscalationPolicyType2.type))),
            alias = null,
            directives = emptyList(),
            selections = channelsFields,
            arguments = listOf(
                Argument("type", Variable("type"))
            ),
        )
    )
    /**
     * The argument id is bound to the variable organizationId, so the two names differ: an
     * operation that passes organizationId = 7 asks for organization(id: 7).
     */
    val organizationFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "organization",
            type = TypeWrappers.nonNull(OrganizationType.type),
            alias = null,
            directives = emptyList(),
            selections = escalationPolicyFields,
            arguments = listOf(
                Argument("id", Variable("organizationId")),
            )
        )
    )
    /**
     * Root level without arguments; organizationId and type, the only variables the tree needs,
     * both come from nested fields.
     */
    val locatingFields = listOf(
        FieldNode(
            name = "locating",
            type = TypeWrappers.nonNull(LocatingQueryType.type),
            alias = null,
            directives = emptyList(),
            selections = organizationFields,
            arguments = emptyList()
        ),

        )
}
