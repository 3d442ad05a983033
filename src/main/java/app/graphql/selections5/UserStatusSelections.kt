/*
 * Builds the selection set of a mutation that sets the current user's status: user, then status
 * with six arguments, then the updated user read through a GeneralUser fragment along with its
 * statusResetFields. Some status arguments are bound to variables with different names, so the
 * operation must declare the variable names given here. Lists are declared innermost first because
 * each list embeds the one above it and object properties initialize in order.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.GeneralUserSelections
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField
import com.apollographql.apollo3.api.list

/** Selection set for the `user.status` mutation. */
object UserStatusSelections {
    /**
     * The GeneralUser fragment applies when __typename is FullUser, PublicUser or ChatMember and
     * reuses GeneralUserSelections.generalUserSelections. statusResetFields sits outside the
     * fragment, so it is selected whatever the type, and it is a non-null list of non-null
     * UserStatusField values.
     */
    val generalUserFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
            directives = emptyList(),
            selections = GeneralUserSelections.generalUserSelections
        ),
        FieldNode(
            name = "statusResetFields",
            type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(UserStatusField.type))),
            alias = null,
            directives = emptyList(),
            selections = emptyList(),
            arguments = emptyList(),
        )
    )
    /**
     * Two arguments are renamed: newStatus reads the variable status and statusDescription reads
     * description, while endDate, proxyId, resetFields and startDate read variables of the same
     * name. An operation that passes status = X therefore sends newStatus: X. The arguments are
     * listed in alphabetical order of argument name.
     */
    val statusFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "status",
            type = TypeWrappers.nonNull(FullUserType.type),
            alias = null,
            directives = emptyList(),
            selections = generalUserFields,
            arguments = listOf(
                Argument("endDate", Variable("endDate")),
                Argument("newStatus", Variable("status")),
                Argument("proxyId", Variable("proxyId")),
                Argument("resetFields", Variable("resetFields")),
                Argument("startDate", Variable("startDate")),
                Argument("statusDescription", Variable("description")),
            )
        )
    )
    /**
     * user is typed as the self mutation type and takes no arguments, so all six variables come
     * from the status field.
     */
    val userFields = listOf(
        FieldNode(
            name = "user",
            type = TypeWrappers.nonNull(SelfMutationType.type),
            alias = null,
            directives = emptyList(),
            selections = statusFields,
            arguments = emptyList(),
        )
    )
}
