package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.MethodSelections
import app.graphql.types.ChannelType2
import app.graphql.types.EscalationPolicyType2
import app.graphql.types.LocatingQueryType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes

/** Selection set for the escalation policy channels of an organization, queried through `locating`. */
object ChannelSelections {
    /**
     * Channel fields come from MethodSelections and apply only when __typename is Channel. This
     * list is declared first because channelsFields reads it at initialization.
     */
    val channelFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Channel", listOf("Channel")).condition(emptyList()).selections(MethodSelections.FIELDS).build()
    )
    /**
     * This is selected on each escalation policy, and id is a String here. The channels list and
     * its entries are both nullable.
     */
    val channelsFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("channels", ChannelType2.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(channelFields).build()
    )
    /**
     * escalationPolicies is filtered by $type. The list and its entries are non-null, so having no
     * matching policy gives an empty list.
     */
    val escalationPolicyFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("escalationPolicies", EscalationPolicyType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("type", Variable("type"))
            )).selections(channelsFields).build()
    )
    /**
     * The organization is chosen by $organizationId, which is bound to the argument named "id".
     */
    val organizationFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("organization", OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("id", Variable("organizationId")),
            )).selections(escalationPolicyFields).build()
    )
    /**
     * Root selection; the path is locating.organization.escalationPolicies.channels.
     */
    val locatingFields = listOf(
        FieldNode.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationFields).build(),

        )
}
