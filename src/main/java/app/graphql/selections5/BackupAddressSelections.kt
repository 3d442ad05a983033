/*
 * Builds the selection tree for reading the current user's backup notification addresses.
 * meSelections holds me, which nests backupNotificationSelections, which nests addressSelections;
 * the shared AddressFields fields are applied to the Address type, matching the ...AddressFields
 * spread in the query text.
 */
package app.graphql.selections5

import app.graphql.selections4.AddressFields
import app.graphql.types.AddressType2
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2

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
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Address", listOf("Address"), emptyList(), AddressFields.selections)
    )
    /**
     * backupNotificationAddresses takes no arguments; its sub-selection is addressSelections,
     * declared above so it is set before this list is built.
     */
    val backupNotificationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("backupNotificationAddresses",
            o_2.b(AddressType2.type),
            null,
            emptyList(),
            emptyList(),
            addressSelections
        )
    )
    /**
     * Root list for the query; me is its only entry and takes no arguments.
     */
    val meSelections = listOf(
        l_2("me",
            o_2.b(FullUserType.type),
            null,
            emptyList(),
            emptyList(),
            backupNotificationSelections
        )
    )
}
