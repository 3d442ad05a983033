package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.AddressMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `self.updateAddress` mutation. */
object UpdateAddressSelections {
  /**
   * Selects only the boolean remove under the updateAddress result.
   */
  val removeFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("remove", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * Two arguments, address and type, each read from the variable of the same name, built with
   * SelectionUtils.buildFieldList instead of HashCombiner.argumentList.
   */
  val updateAddressFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("updateAddress", AddressMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(buildFieldList(arrayOf(
              j("address", t_2("address")),
              j("type", t_2("type"))
          ), "arguments", removeFields, "selections")).selections(removeFields).build()
  )

  val selfFields: List<s_2> = listOf(l_2.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(updateAddressFields).build())
}
