package app.api.graphql

import app.graphql.types.ScalarTypes as ApiTypes
import apitypes.ErrorDetailTypes
import apitypes.UserTypes
import arguments.ArgumentLists
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import common.SelectionHelpers
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.GeneralUserBaseSelections

/**
 * CompiledSelection sets for the createUser mutation. Vals in an object initialize in declaration order,
 * so a list must be declared after every list it references, or it will read null.
 */
object CreateUserMutationSelections {

    @JvmField
    val errorSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    /**
     * Selected for each entry of InputValidationError.details; __typename comes first so every
     * entry carries its concrete type.
     */
    @JvmField
    val pathMessageSelections = listOf(
        CompiledField.Builder("__typename", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("path", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    /**
     * Must stay below pathMessageSelections, which it uses both for the details list type and for
     * its selections.
     */
    @JvmField
    val inputValidationErrorSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build(),
        CompiledField.Builder("details", SelectionHelpers.notNullListType(
                ErrorDetailTypes.type,
                pathMessageSelections,
                "selections"
            ))
            .selections(pathMessageSelections)
            .build()
    )

    @JvmField
    val vulnerablePasswordSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val addressInUseSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val usernameInUseSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val challengeNotFoundSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val challengeFailedSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val challengeNotCompletedSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    @JvmField
    val invalidInviteCodeSelections = listOf(
        CompiledField.Builder("message", ApiTypes.stringType.notNull())
            .build()
    )

    /**
     * The id is selected for every user. The GeneralUser fragment adds UserFields.fields for both
     * PublicUser and SelfUser.
     */
    @JvmField
    val generalUserSelections = listOf<CompiledSelection>(
        CompiledField.Builder("id", ApiTypes.idType.notNull())
            .build(),
        CompiledFragment.Builder("GeneralUser", listOf("PublicUser", "SelfUser"))
            .condition(directives = emptyList())
            .selections(GeneralUserBaseSelections.selections)
            .build()
    )

    /**
     * __typename is what tells the union's members apart. The Error fragment selects message for
     * all eight error types, and each error type also has its own fragment. A new error type needs
     * adding both to the Error possibleTypes and as its own fragment. Only SelfUser gets the user
     * fields, so any other member not listed here comes back with only __typename.
     */
    @JvmField
    val userUnionSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", ApiTypes.stringType.notNull())
            .build(),
        CompiledFragment.Builder("Error", listOf("AddressInUse", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "InputValidationError", "InvalidInviteCode", "UsernameInUse", "VulnerablePassword"))
            .condition(directives = emptyList())
            .selections(errorSelections)
            .build(),
        CompiledFragment.Builder("InputValidationError", listOf("InputValidationError"))
            .condition(directives = emptyList())
            .selections(inputValidationErrorSelections)
            .build(),
        CompiledFragment.Builder("VulnerablePassword", listOf("VulnerablePassword"))
            .condition(directives = emptyList())
            .selections(vulnerablePasswordSelections)
            .build(),
        CompiledFragment.Builder("AddressInUse", listOf("AddressInUse"))
            .condition(directives = emptyList())
            .selections(addressInUseSelections)
            .build(),
        CompiledFragment.Builder("UsernameInUse", listOf("UsernameInUse"))
            .condition(directives = emptyList())
            .selections(usernameInUseSelections)
            .build(),
        CompiledFragment.Builder("ChallengeNotFound", listOf("ChallengeNotFound"))
            .condition(directives = emptyList())
            .selections(challengeNotFoundSelections)
            .build(),
        CompiledFragment.Builder("ChallengeFailed", listOf("ChallengeFailed"))
            .condition(directives = emptyList())
            .selections(challengeFailedSelections)
            .build(),
        CompiledFragment.Builder("ChallengeNotCompleted", listOf("ChallengeNotCompleted"))
            .condition(directives = emptyList())
            .selections(challengeNotCompletedSelections)
            .build(),
        CompiledFragment.Builder("InvalidInviteCode", listOf("InvalidInviteCode"))
            .condition(directives = emptyList())
            .selections(invalidInviteCodeSelections)
            .build(),
        CompiledFragment.Builder("SelfUser", listOf("SelfUser"))
            .condition(directives = emptyList())
            .selections(generalUserSelections)
            .build()
    )

    /**
     * Binds five arguments to variables of the same names, so the operation must declare
     * challengeId, inviteCode, password, userDetails and username. This list is declared last
     * because it reads userUnionSelections.
     */
    @JvmField
    val createUserSelections = listOf(
        CompiledField.Builder("createUser", UserTypes.type.notNull())
            .arguments(ArgumentLists.toArgumentList(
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
            ))
            .selections(userUnionSelections)
            .build()
    )
}
