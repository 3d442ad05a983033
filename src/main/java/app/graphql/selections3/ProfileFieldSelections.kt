package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.ProfileFieldMutationType
import app.graphql.types.ProfileFieldUpdateResultType
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import util.HashCombiner

/**
 * Selection sets of the mutation that updates a profile field of the current user.
 */
internal object ProfileFieldSelections {
  /**
   * Only the field id is read back from the updated field.
   */
  @JvmField
  val fieldIdSelections: List<Selection> = listOf(
    FieldNode.Builder("fieldId", ScalarTypes.fieldIdType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  /**
   * __typename lets the client decide whether the fragment applies. It matches only the seven
   * listed profile field types.
   */
  @JvmField
  val profileFieldFragmentSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    InlineFragment.Builder("ProfileField", listOf(
        "ProfileDateField",
        "ProfileDropdownField",
        "ProfileEmailField",
        "ProfileLinkField",
        "ProfileNumericField",
        "ProfilePhoneField",
        "ProfileTextField"
      )).condition(emptyList()).selections(fieldIdSelections).build(),
  )

  /**
   * The mutation takes the fieldData variable and returns a non-null result.
   */
  @JvmField
  val updateSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    FieldNode.Builder("update", ProfileFieldUpdateResultType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentsOf("fieldData", Variable("fieldData"), profileFieldFragmentSelections, "selections")).selections(profileFieldFragmentSelections).build(),
  )

  /**
   * Unlike the other fields, profileField is not wrapped in nonNull, so it may come back null. It
   * is addressed by the fieldUniqueId variable.
   */
  @JvmField
  val profileFieldSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    FieldNode.Builder("profileField", ProfileFieldMutationType.type).alias(null).condition(emptyList()).arguments(HashCombiner.argumentsOf("id", Variable("fieldUniqueId"), updateSelections, "selections")).selections(updateSelections).build(),
  )

  /**
   * Root of the mutation. Everything above nests under selfMutation.
   */
  @JvmField
  val selfMutationSelections: List<Selection> = listOf(
    FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(profileFieldSelections).build(),
  )
}
