/*
 * Pairs an object's __typename with address fields read through AddressFragment.
 */
package app.graphql3

import app.graphql.fragment.AddressFragment

data class BackupNotificationAddress(val __typename: String, val addressFragment: AddressFragment)
