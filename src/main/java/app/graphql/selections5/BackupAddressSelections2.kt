/*
 * Builds the selection tree for adding backup notification addresses. addressFields sits inside
 * addBackupFields, which sits inside the single "self" entry of selfFields. Object properties
 * initialize from top to bottom, so a list declared later would still be null when read.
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

/** Selection sets for the `self.addBackupNotificationMethod` mutation. */
object BackupAddressSelections2 {
  val addressFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("Address", listOf("Address"), emptyList(), AddressFields.selections)
  )

  /**
   * The type here wraps AddressType2.type in three nested o_2 calls, b, a and b.
   * RemoveBackupSelections uses the same nesting for its matching entry.
   */
  val addBackupFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("addBackupNotificationMethod", o_2.b(o_2.a(o_2.b(AddressType2.type))), null,
          emptyList(),
          HashCombiner.argumentList("addresses", t_2("addresses"), addressFields, "selections"),
          addressFields)
  )

  val selfFields: List<s_2> = listOf(l_2("self", o_2.b(SelfMutationType.type), null, emptyList(), emptyList(),
      addBackupFields))
}
