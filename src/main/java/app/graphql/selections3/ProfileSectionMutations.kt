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
            FieldNode.Builder("__typename", stringType.notNull()).build(),
        )

    /**
     * Only __typename is read from each added field. The list and every entry in it are declared
     * non-null.
     */
    val profileSectionFields =
        listOf(
            FieldNode.Builder("id", identifierType.notNull()).build(),
            FieldNode.Builder("fields", ProfileFieldType.type.notNull().list().notNull()).selections(typenameSelections).build(),
        )

    val profileSectionSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            InlineFragment.Builder("ProfileSection", listOf("ProfileSection")).selections(profileSectionFields).build(),
        )

    val addFieldsSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("addFields", ProfileSectionMutationResultType.type.notNull()).arguments(listOf(Argument("fields", Variable("fields")))).selections(profileSectionSelections).build(),
        )

    /**
     * The id argument takes the variable sectionUniqueId rather than one named id. profileSection
     * is nullable, unlike the fields around it.
     */
    val profileSectionMutationSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("profileSection", ProfileSectionMutationType.type).arguments(listOf(Argument("id", Variable("sectionUniqueId")))).selections(addFieldsSelections).build(),
        )

    val selfMutationSelections =
        listOf(
            FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).selections(profileSectionMutationSelections).build(),
        )
}
