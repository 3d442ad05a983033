/*
 * Describes how a GraphQL query walks an escalation policy. Reading goes from the policy to its
 * levels and from each level to its members, and each member is read through a fragment that
 * reuses ShiftSelections.roleSelections. The policy under each level is read with
 * organizationSelections, which adds channels read through a Channel fragment over
 * MethodSelections.channelFields. The lists are declared innermost first, because each one is
 * passed into the next.
 */
package app.graphql.selections4

import app.api.errors.DateFormatter
import app.graphql.types.ChannelType2
import app.graphql.types.EscalationLevelType
import app.graphql.types.EscalationMemberType
import app.graphql.types.EscalationPolicyType2
import app.graphql.types.ScalarTypes
import graphql.FieldNode
import graphql.InlineFragment
import graphql.Selection
import graphql.TypeWrappers
import util.collections.ListUtils
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode

object EscalationSelections {

    /**
     * Apart from __typename, a member's fields come only through the EscalationMember fragment.
     * They are ShiftSelections.roleSelections, which reach on to the user, the role and the
     * current shift.
     */
    val escalationMemberSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "EscalationMember",
            DateFormatter.singletonList("EscalationMember"),
            emptyList(),
            ShiftSelections.roleSelections
        )
    )

    /**
     * Channel entries follow the same pattern: __typename plus a Channel fragment.
     */
    val channelSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Channel",
            DateFormatter.singletonList("Channel"),
            emptyList(),
            MethodSelections.channelFields
        )
    )

    /**
     * Used as the sub-selection of a level's escalationPolicy field. The ids here are plain
     * strings, not the ID scalar, and channels is an unwrapped list, so both the list and its
     * entries may be null.
     */
    val organizationSelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("name", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("channels", TypeWrappers.list(ChannelType2.type), null, emptyList(), emptyList(), channelSelections)
    )

    /**
     * A level requires an Int level and an escalationPolicy. escalationMembers is an unwrapped
     * list, like channels, so the list and its entries may be null.
     */
    val escalationLevelSelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("level", TypeWrappers.notNull(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "escalationMembers",
            TypeWrappers.list(EscalationMemberType.type),
            null,
            emptyList(),
            emptyList(),
            escalationMemberSelections
        ),
        FieldNode(
            "escalationPolicy",
            TypeWrappers.notNull(EscalationPolicyType2.type),
            null,
            emptyList(),
            emptyList(),
            organizationSelections
        )
    )

    /**
     * Entry point for a policy. Each level points back to a policy read through
     * organizationSelections rather than through this list, so the nesting stops at that depth.
     */
    val escalationPolicySelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("name", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "escalationLevels",
            TypeWrappers.list(EscalationLevelType.type),
            null,
            emptyList(),
            emptyList(),
            escalationLevelSelections
        )
    )
}
