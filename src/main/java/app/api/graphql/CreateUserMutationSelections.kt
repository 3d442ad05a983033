/*
 * Describes, as static trees of field selections, what a createUser mutation asks the server to
 * return. Small lists of leaf fields come first, and later lists reuse them as child selections,
 * so each list must be declared above every list that refers to it. The result is a union. It is
 * resolved through __typename and inline fragments: one fragment is shared by all error types, one
 * is specific to each error type, and one branch is for SelfUser. The top createUser field binds
 * five arguments to variables of the same names and selects that union.
 */
package app.api.graphql

import app.graphql.types.ScalarTypes
import apitypes.ErrorDetailTypes
import apitypes.UserTypes
import arguments.ArgumentLists
import common.SelectionHelpers
import schema.Argument
import schema.FieldNode
import schema.InlineFragment
import schema.Selection
import schema.TypeWrappers
import schema.Variable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.GeneralUserBaseSelections

object CreateUserMutationSelections {

    /**
     * Used by the "Error" fragment, whose possibleTypes name all eight error types, so message is
     * requested for whichever error comes back.
     */
    @JvmField
    val errorSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Describes one entry of InputValidationError.details, with __typename, path and message, all
     * non-null strings.
     */
    @JvmField
    val pathMessageSelections = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "path",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * details is handed pathMessageSelections twice: once to SelectionHelpers.notNullListType to
     * form the field type, and once as its child selections. Changing one without the other would
     * let the type and the selections disagree.
     */
    @JvmField
    val inputValidationErrorSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "details",
            type = SelectionHelpers.notNullListType(
                ErrorDetailTypes.type,
                pathMessageSelections,
                "selections"
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = pathMessageSelections
        )
    )

    /**
     * The type-specific lists below all ask for message again, which the Error fragment already
     * selects; in GraphQL, fields with the same response name merge, so the response still holds a
     * single message.
     */
    @JvmField
    val vulnerablePasswordSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the AddressInUse branch of the union; only a non-null message is fetched.
     */
    @JvmField
    val addressInUseSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the UsernameInUse branch; it has the same single message field as the other
     * error branches.
     */
    @JvmField
    val usernameInUseSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the ChallengeNotFound branch, consisting only of a non-null message.
     */
    @JvmField
    val challengeNotFoundSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the ChallengeFailed branch, consisting only of a non-null message.
     */
    @JvmField
    val challengeFailedSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the ChallengeNotCompleted branch, consisting only of a non-null message.
     */
    @JvmField
    val challengeNotCompletedSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the InvalidInviteCode branch, consisting only of a non-null message.
     */
    @JvmField
    val invalidInviteCodeSelections = listOf(
        FieldNode(
            name = "message",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selects id, typed as userIdType, and then the GeneralUserBaseSelections fields through a
     * GeneralUser fragment covering PublicUser and SelfUser. In this file it is reached only
     * through the SelfUser branch.
     */
    @JvmField
    val generalUserSelections = listOf<Selection>(
        FieldNode(
            name = "id",
            type = TypeWrappers.notNull(
                type = ScalarTypes.userIdType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("PublicUser", "SelfUser"),
            directives = emptyList(),
            selections = GeneralUserBaseSelections.selections
        )
    )

    /**
     * __typename is selected first because it decides which fragments apply. For example, a result
     * whose __typename is "UsernameInUse" matches both the Error fragment and the UsernameInUse
     * fragment, and each supplies message. A result of "SelfUser" matches only the last fragment
     * and yields id plus the GeneralUser fields.
     */
    @JvmField
    val userUnionSelections = listOf<Selection>(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ScalarTypes.stringType
            ),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "Error",
            possibleTypes = listOf("AddressInUse", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "InputValidationError", "InvalidInviteCode", "UsernameInUse", "VulnerablePassword"),
            directives = emptyList(),
            selections = errorSelections
        ),
        InlineFragment(
            typeCondition = "InputValidationError",
            possibleTypes = listOf("InputValidationError"),
            directives = emptyList(),
            selections = inputValidationErrorSelections
        ),
        InlineFragment(
            typeCondition = "VulnerablePassword",
            possibleTypes = listOf("VulnerablePassword"),
            directives = emptyList(),
            selections = vulnerablePasswordSelections
        ),
        InlineFragment(
            typeCondition = "AddressInUse",
            possibleTypes = listOf("AddressInUse"),
            directives = emptyList(),
            selections = addressInUseSelections
        ),
        InlineFragment(
            typeCondition = "UsernameInUse",
            possibleTypes = listOf("UsernameInUse"),
            directives = emptyList(),
            selections = usernameInUseSelections
        ),
        InlineFragment(
            typeCondition = "ChallengeNotFound",
            possibleTypes = listOf("ChallengeNotFound"),
            directives = emptyList(),
            selections = challengeNotFoundSelections
        ),
        InlineFragment(
            typeCondition = "ChallengeFailed",
            possibleTypes = listOf("ChallengeFailed"),
            directives = emptyList(),
            selections = challengeFailedSelections
        ),
        InlineFragment(
            typeCondition = "ChallengeNotCompleted",
            possibleTypes = listOf("ChallengeNotCompleted"),
            directives = emptyList(),
            selections = challengeNotCompletedSelections
        ),
        InlineFragment(
            typeCondition = "InvalidInviteCode",
            possibleTypes = listOf("InvalidInviteCode"),
            directives = emptyList(),
            selections = invalidInviteCodeSelections
        ),
        InlineFragment(
            typeCondition = "SelfUser",
            possibleTypes = listOf("SelfUser"),
            directives = emptyList(),
            selections = generalUserSelections
        )
    )

    /**
     * The root createUser field is non-null of UserTypes.type. The caller must supply the
     * variables challengeId, inviteCode, password, userDetails and username.
     * ArgumentLists.toArgumentList receives the argument array together with userUnionSelections
     * and the labels "arguments" and "selections".
     */
    @JvmField
    val createUserSelections = listOf(
        FieldNode(
            name = "createUser",
            type = TypeWrappers.notNull(
                type = UserTypes.type
            ),
            alias = null,
            directives = emptyList(),
            arguments = ArgumentLists.toArgumentList(
                arrayOf(
                    Argument(
                        name = "challengeId",
                        value = Variable("challengeId")
                    ),
                    Argument(
                        name = "inviteCode",
                        value = Variable("inviteCode")
                    ),
                    Argument(
                        name = "password",
                        value = Variable("password")
                    ),
                    Argument(
                        name = "userDetails",
                        value = Variable("userDetails")
                    ),
                    Argument(
                        name = "username",
                        value = Variable("username")
                    )
                ),
                "arguments",
                userUnionSelections,
                "selections"
            ),
            selections = userUnionSelections
        )
    )
}
