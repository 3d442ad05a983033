package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.ProfileFieldType
import app.graphql.ProfileSectionMutationResultType
import app.graphql.ProfileSectionMutationType
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection tree for selfMutation.profileSection(id).addFields(fields). Vals refer only to earlier
 * ones, so declaration order must be kept.
 */
object ProfileSectionMutations {
    val typenameSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
        )

    /**
     * Only __typename is read from each added field. The list and every entry in it are declared
     * non-null.
     */
    val profileSectionFields =
        listOf(
            FieldNode(name = "id", type = identifierType.notNull()),
            FieldNode(
                name = "fields",
                type = ProfileFieldType.type.notNull().list().notNull(),
                selectionSet = typenameSelections
            ),
        )

    val profileSectionSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            InlineFragment(
                typeCondition = "ProfileSection",
                selectionSet = profileSectionFields
            ),
        )

    val addFieldsSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(
                name = "addFields",
                type = ProfileSectionMutationResultType.type.notNull(),
                arguments = listOf(Argument("fields", Variable("fields"))),
                selectionSet = profileSectionSelections
            ),
        )

    /**
     * The id argument takes the variable sectionUniqueId rather than one named id. profileSection
     * is nullable, unlike the fields around it.
     */
    val profileSectionMutationSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(
                name = "profileSection",
                type = ProfileSectionMutationType.type,
                arguments = listOf(Argument("id", Variable("sectionUniqueId"))),
                selectionSet = addFieldsSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = SelfMutationType.type.notNull(),
                selectionSet = profileSectionMutationSelections
            ),
        )
}
