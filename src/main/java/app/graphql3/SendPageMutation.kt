/*
 * Builds the SendPage mutation, which calls the page field under self with a user id, an address
 * and a message, and reads the reply through SelfAdapter2 into ResponseData. serializeVariables
 * writes userId as a required string, and address and message as Present optionals, so all three
 * variables are always sent, the last two possibly as JSON null. Equality and hashing cover all
 * three inputs.
 */
package app.graphql3

import app.graphql.adapters.SelfAdapter
import app.graphql.adapters.SelfAdapter2
import app.graphql.selections5.PageSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class SendPageMutation(
    val userId : String,
    val address : Optional.Present<String?>,
    val message : Optional.Present<String?>,
) : Mutation<ResponseData> {
    override fun name() : String = "SendPage"
    /**
     * Apollo can send this id instead of the document for persisted queries, so it must change
     * whenever the document text does.
     */
    override fun id() : String = "25e945781cff706a22c8e6ac88da0e99e5c84bcf7031b9ee7a840fa14c8a0f81"

    override fun document() : String =
        "mutation SendPage(\$userId: ID!, \$address: String, \$message: String) { self { __typename page(userId: \$userId, address: \$address, message: \$message) } }"

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    )
        .selections(selections = PageSelections.selfSelections)
        .build()

    /**
     * Reads the response's data object with SelfAdapter2 without buffering it first.
     */
    override fun adapter(): Adapter<ResponseData> = SelfAdapter2.obj(false)

    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        writer.name("userId")
        // userId is non-null and matches ID! in the document, so the plain StringAdapter writes it
        // with no null handling.
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("address")
        // Because address is typed Optional.Present it can never be omitted, and Present(null)
        // sends an explicit JSON null for the nullable String variable.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, address)

        writer.name("message")
        // message follows the same rule as address: always named, written as its text or as JSON
        // null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendPageMutation) return false
        if (userId != other.userId) return false
        // Compares the Optional wrappers themselves, so the wrapped values, null included, decide
        // equality.
        if (address != other.address) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendPageMutation(userId=$userId, address=$address, message=$message)"
    }
}
