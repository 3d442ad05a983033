/*
 * Builds the selection tree for updating an address. removeFields sits inside updateAddressFields,
 * which sits inside the single "self" entry of selfFields, and the lists must keep that order.
 */
package app.graphql.selections5

import app.graphql.types.AddressMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import x1.j
import x1.l_2
import x1.o_2
import x1.s_2
import x1.t_2

/** Selection sets for the `self.updateAddress` mutation. */
object UpdateAddressSelections {
  val removeFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("remove", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(),
          emptyList())
  )

  /**
   * The arguments go through buildFieldList, which receives an array of two j pairs ("address" and
   * "type"), the "arguments" string, removeFields and "selections".
   */
  val updateAddressFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("updateAddress", o_2.b(AddressMutationType.type), null, emptyList(),
          buildFieldList(arrayOf(
              j("address", t_2("address")),
              j("type", t_2("type"))
          ), "arguments", removeFields, "selections"),
          removeFields)
  )

  val selfFields: List<s_2> = listOf(l_2("self", o_2.b(SelfMutationType.type), null, emptyList(), emptyList(),
      updateAddressFields))
}
