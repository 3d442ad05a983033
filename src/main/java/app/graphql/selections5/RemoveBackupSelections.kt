/*
 * Builds the selection tree for removing backup notification addresses, in the same shape as
 * BackupAddressSelections2. addressFields sits inside removeBackupFields, which sits inside the
 * single "self" entry of selfFields. Each list stays below the lists it nests, because object
 * properties initialize from top to bottom.
 */
package app.graphql.selections5

import app.graphql.selections4.AddressFields
import app.graphql.types.AddressType2
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import helpers.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import x1.t_2
import com.apollographql.apollo3.api.list

/** Selection sets for the `self.removeBackupNotificationMethod` mutation. */
object RemoveBackupSelections {
  val addressFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("Address", listOf("Address"), emptyList(), AddressFields.selections)
  )

  /**
   * addressFields goes both to HashCombiner.argumentList with the "addresses" name and in as the
   * last argument, so both uses share one list.
   */
  val removeBackupFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("removeBackupNotificationMethod", o_2.b(o_2.a(o_2.b(AddressType2.type))),
          null, emptyList(),
          HashCombiner.argumentList("addresses", t_2("addresses"), addressFields, "selections"),
          addressFields)
  )

  val selfFields: List<s_2> = listOf(l_2("self", o_2.b(SelfMutationType.type), null, emptyList(), emptyList(),
      removeBackupFields))
}
