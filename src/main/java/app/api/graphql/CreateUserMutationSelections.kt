package app.api.graphql

import apitypes.ApiTypes
import apitypes.ErrorDetailTypes
import apitypes.UserTypes
import arguments.ArgumentLists
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import common.SelectionHelpers
import schema.TypeWrappers
import userfields.UserFields

/**
 * CompiledSelection sets for the createUser mutation. Vals in an object initialize in declaration order,
 * so a list must be declared after every list it references, or it will read null.
 */
object CreateUserMutationSelections {

    @JvmField
    val errorSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selected for each entry of InputValidationError.details; __typename comes first so every
     * entry carries its concrete type.
     */
    @JvmField
    val pathMessageSelections = listOf(
        CompiledField(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "path",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Must stay below pathMessageSelections, which it uses both for the details list type and for
     * its selections.
     */
    @JvmField
    val inputValidationErrorSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "details",
            type = SelectionHelpers.notNullListType(
                ErrorDetailTypes.type,
                pathMessageSelections,
                "selections"
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = pathMessageSelections
        )
    )

    @JvmField
    val vulnerablePasswordSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val addressInUseSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val usernameInUseSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val challengeNotFoundSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val challengeFailedSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val challengeNotCompletedSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    @JvmField
    val invalidInviteCodeSelections = listOf(
        CompiledField(
            name = "message",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * The id is selected for every user. The GeneralUser fragment adds UserFields.fields for both
     * PublicUser and SelfUser.
     */
    @JvmField
    val generalUserSelections = listOf<CompiledSelection>(
        CompiledField(
            name = "id",
            type = TypeWrappers.notNull(
                type = ApiTypes.userIdType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("PublicUser", "SelfUser"),
            directives = emptyList(),
            selections = UserFields.fields
        )
    )

    /**
     * __typename is what tells the union's members apart. The Error fragment selects message for
     * all eight error types, and each error type also has its own fragment. A new error type needs
     * adding both to the Error possibleTypes and as its own fragment. Only SelfUser gets the user
     * fields, so any other member not listed here comes back with only __typename.
     */
    @JvmField
    val userUnionSelections = listOf<CompiledSelection>(
        CompiledField(
            name = "__typename",
            type = TypeWrappers.notNull(
                type = ApiTypes.stringType
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "Error",
            possibleTypes = listOf("AddressInUse", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "InputValidationError", "InvalidInviteCode", "UsernameInUse", "VulnerablePassword"),
            directives = emptyList(),
            selections = errorSelections
        ),
        CompiledFragment(
            typeCondition = "InputValidationError",
            possibleTypes = listOf("InputValidationError"),
            directives = emptyList(),
            selections = inputValidationErrorSelections
        ),
        CompiledFragment(
            typeCondition = "VulnerablePassword",
            possibleTypes = listOf("VulnerablePassword"),
            directives = emptyList(),
            selections = vulnerablePasswordSelections
        ),
        CompiledFragment(
            typeCondition = "AddressInUse",
            possibleTypes = listOf("AddressInUse"),
            directives = emptyList(),
            selections = addressInUseSelections
        ),
        CompiledFragment(
            typeCondition = "UsernameInUse",
            possibleTypes = listOf("UsernameInUse"),
            directives = emptyList(),
            selections = usernameInUseSelections
        ),
        CompiledFragment(
            typeCondition = "ChallengeNotFound",
            possibleTypes = listOf("ChallengeNotFound"),
            directives = emptyList(),
            selections = challengeNotFoundSelections
        ),
        CompiledFragment(
            typeCondition = "ChallengeFailed",
            possibleTypes = listOf("ChallengeFailed"),
            directives = emptyList(),
            selections = challengeFailedSelections
        ),
        CompiledFragment(
            typeCondition = "ChallengeNotCompleted",
            possibleTypes = listOf("ChallengeNotCompleted"),
            directives = emptyList(),
            selections = challengeNotCompletedSelections
        ),
        CompiledFragment(
            typeCondition = "InvalidInviteCode",
            possibleTypes = listOf("InvalidInviteCode"),
            directives = emptyList(),
            selections = invalidInviteCodeSelections
        ),
        CompiledFragment(
            typeCondition = "SelfUser",
            possibleTypes = listOf("SelfUser"),
            directives = emptyList(),
            selections = generalUserSelections
        )
    )

    /**
     * Binds five arguments to variables of the same names, so the operation must declare
     * challengeId, inviteCode, password, userDetails and username. This list is declared last
     * because it reads userUnionSelections.
     */
    @JvmField
    val createUserSelections = listOf(
        CompiledField(
            name = "createUser",
            type = TypeWrappers.notNull(
                type = UserTypes.type
            ),
            alias = null,
            condition = emptyList(),
            arguments = ArgumentLists.toArgumentList(
                arrayOf(
                    CompiledArgument(
                        name = "challengeId",
                        value = CompiledVariable("challengeId")
                    ),
                    CompiledArgument(
                        name = "inviteCode",
                        value = CompiledVariable("inviteCode")
                    ),
                    CompiledArgument(
                        name = "password",
                        value = CompiledVariable("password")
                    ),
                    CompiledArgument(
                        name = "userDetails",
                        value = CompiledVariable("userDetails")
                    ),
                    CompiledArgument(
                        name = "username",
                        value = CompiledVariable("username")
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
