/*
 * Mutation result telling whether the push token was unregistered; toString labels it Data.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Mutation


data class UnregisterPushTokenData(val unregisterPushToken: Boolean) : Mutation.Data {
    override fun toString(): String = "Data(unregisterPushToken=$unregisterPushToken)"
}
