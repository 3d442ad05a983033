package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.ChannelType2 as ChannelType
import app.graphql.types.EscalationLevelType
import app.graphql.types.EscalationMemberType
import app.graphql.types.EscalationPolicyType2 as EscalationPolicyType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection

object EscalationSelections {

    /**
     * Members reuse ShiftSelections.roleSelections, so any change there also changes what every
     * escalation member selection returns.
     */
    val escalationMemberSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("EscalationMember", listOf("EscalationMember")).condition(emptyList()).selections(ShiftSelections.roleSelections).build()
    )

    val channelSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Channel", listOf("Channel")).condition(emptyList()).selections(MethodSelections.FIELDS).build()
    )

    /**
     * Declared before escalationLevelSelections, which reads it during initialization. channels is
     * a nullable list with nullable entries.
     */
    val organizationSelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("channels", ChannelType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(channelSelections).build()
    )

    /**
     * escalationPolicy takes organizationSelections (id, name, channels), not
     * escalationPolicySelections, so the nesting stops here instead of looping back into the
     * policy's levels.
     */
    val escalationLevelSelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("level", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("escalationMembers", EscalationMemberType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationMemberSelections).build(),
        FieldNode.Builder("escalationPolicy", EscalationPolicyType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationSelections).build()
    )

    /**
     * Root of the nesting: policy, then escalationLevels, then escalationMembers, then
     * ShiftSelections.roleSelections. Both list fields are nullable and may hold null entries.
     */
    val escalationPolicySelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("escalationLevels", EscalationLevelType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationLevelSelections).build()
    )
}
