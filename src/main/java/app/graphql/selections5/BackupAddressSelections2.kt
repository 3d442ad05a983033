package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.AddressFields
import app.graphql.types.AddressType2
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `self.addBackupNotificationMethod` mutation. */
object BackupAddressSelections2 {
  /**
   * Declared above addBackupFields because object properties initialize top to bottom; moved
   * below, the reference there would still be null.
   */
  val addressFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressFields.selections).build()
  )

  /**
   * The addresses argument reads the operation variable of the same name, and addressFields is
   * passed both to argumentList and as the children.
   */
  val addBackupFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("addBackupNotificationMethod", AddressType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("addresses", t_2("addresses"), addressFields, "selections")).selections(addressFields).build()
  )

  val selfFields: List<s_2> = listOf(l_2.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(addBackupFields).build())
}
