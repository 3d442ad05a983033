/*
 * Maps the object returned for resetPassword into ResetPasswordRequest. It reads __typename as a
 * string and requestAddress as an AddressType enum, matched by its raw string value. toJson writes
 * the two fields back in the same order, without braces.
 */
package app.api.adapter

import app.auth.graphql.ResetPasswordRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.public_.type.AddressType

internal object RequestAddressAdapter : Adapter<ResetPasswordRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordRequest {
        var typename: String? = null
        var requestAddress: AddressType? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString()!! throws if the value is JSON null. Any string that matches no
                // AddressType rawValue becomes AddressType.UNKNOWN__ instead of causing an error,
                // so values outside the known set still parse.
                1 -> requestAddress = reader.nextString()!!.let { rawValue ->
                    AddressType.values().find { it.rawValue == rawValue } ?: AddressType.UNKNOWN__
                }
                else -> break
            }
        }

        // Both fields are required. If either one is missing, its !! throws NullPointerException.
        return ResetPasswordRequest(
            typename = typename!!,
            requestAddress = requestAddress!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordRequest) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("requestAddress")
        // The enum is written as its rawValue string, which reverses the lookup in fromJson.
        writer.value(value.requestAddress.rawValue)
    }

    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "requestAddress"
    )
}
