/*
 * Converts the data object holding resetPassword into RequestTokenForPasswordResetData and back.
 * The nested object is read and written by RequestAddressAdapter inside an unbuffered obj(false)
 * wrapper.
 */
package app.api.adapter

import app.auth.graphql.RequestTokenForPasswordResetData
import app.auth.graphql.ResetPasswordRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetPasswordRequestAdapter : Adapter<RequestTokenForPasswordResetData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestTokenForPasswordResetData {
        var resetPassword: ResetPasswordRequest? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object without buffering it. That is
                // enough here because RequestAddressAdapter reads its fields in a single pass and
                // never rewinds.
                0 -> resetPassword = RequestAddressAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If resetPassword never appeared in the object, this !! throws NullPointerException.
        return RequestTokenForPasswordResetData(resetPassword = resetPassword!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestTokenForPasswordResetData) {
        writer.name("resetPassword")
        // The same unbuffered wrapper writes the braces around the fields that
        // RequestAddressAdapter writes.
        RequestAddressAdapter.obj(false).toJson(writer, customScalarAdapters, value.resetPassword)
    }

    val RESPONSE_NAMES = listOf("resetPassword")
}
