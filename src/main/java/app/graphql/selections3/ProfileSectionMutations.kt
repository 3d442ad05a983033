/*
 * Builds the selection tree of a mutation that adds fields to a profile section. The path goes
 * from selfMutation to profileSection, chosen by the sectionUniqueId variable, and then to
 * addFields with the fields variable. Its result is read through a ProfileSection fragment. Lists
 * are declared before the lists that nest them, so the tree is built bottom-up.
 */
package app.graphql.selections3

import app.graphql.ProfileFieldType
import app.graphql.ProfileSectionMutationResultType
import app.graphql.ProfileSectionMutationType
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.Selection
import x1.TypeWrappers.list
import x1.TypeWrappers.notNull
import x1.Variable

object ProfileSectionMutations {
    val typenameSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
        )

    /**
     * For each field in the section only __typename is read, which gives its concrete type and
     * nothing else. The list and its elements are non-null, so a section without fields yields an
     * empty list.
     */
    val profileSectionFields =
        listOf(
            FieldNode(name = "id", type = notNull(identifierType)),
            FieldNode(
                name = "fields",
                type = notNull(list(notNull(ProfileFieldType.type))),
                selectionSet = typenameSelections
            ),
        )

    val profileSectionSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            InlineFragment(
                typeCondition = "ProfileSection",
                selectionSet = profileSectionFields
            ),
        )

    val addFieldsSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "addFields",
                type = notNull(ProfileSectionMutationResultType.type),
                arguments = listOf(Argument("fields", Variable("fields"))),
                selectionSet = profileSectionSelections
            ),
        )

    /**
     * profileSection is nullable here, while addFields under it is non-null. The section id and
     * the new fields both come from operation variables.
     */
    val profileSectionMutationSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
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
                type = notNull(SelfMutationType.type),
                selectionSet = profileSectionMutationSelections
            ),
        )
}
