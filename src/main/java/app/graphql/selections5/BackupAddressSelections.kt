package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.AddressFields
import app.graphql.types.AddressType2
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/**
 * Reads the current user's backup notification addresses. The address fields come from the Address
 * fragment in AddressFields.
 */
object BackupAddressSelections {
    /*
        me {
          __typename
          backupNotificationAddresses {
            ...AddressFields
            __typename
          }
        }
    */
    val addressSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressFields.selections).build()
    )
    /**
     * Only __typename and the address list are requested under me.
     */
    val backupNotificationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("backupNotificationAddresses", AddressType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(addressSelections).build()
    )
    /**
     * This meSelections belongs to this object. It is separate from the list of the same name in
     * MeQuerySelections.
     */
    val meSelections = listOf(
        l_2.Builder("me", FullUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(backupNotificationSelections).build()
    )
}
