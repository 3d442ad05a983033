package app.mirivel.ui

import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

// The JSON call under the name the invite screen's result handler uses.

/** Decodes [string] with [deserializer] (Json.decodeFromString with its arguments the other way round). */
internal fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)

/** Invites the picked recipients (the view model's invite). */
internal fun MiriVelViewModel.inviteUsers(recipients: Set<ContactAddress>) = invite(recipients)
