/*
 * Converts the data object holding resetPassword into VerifyTokenForPasswordResetData and back.
 * The nested object is handled by VerifyResultAdapter inside an unbuffered obj(false) wrapper.
 */
package app.api.adapter

import app.auth.graphql.ResetPasswordVerify
import app.auth.graphql.VerifyTokenForPasswordResetData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetPasswordVerifyAdapter : Adapter<VerifyTokenForPasswordResetData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyTokenForPasswordResetData {
        var resetPassword: ResetPasswordVerify? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // The key is resetPassword, the same key ResetPasswordResetAdapter reads. Here,
                // though, the nested object is parsed as ResetPasswordVerify, which has a verify
                // field instead of a reset field.
                0 -> resetPassword = VerifyResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If resetPassword was absent, this !! throws NullPointerException.
        return VerifyTokenForPasswordResetData(resetPassword = resetPassword!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyTokenForPasswordResetData) {
        writer.name("resetPassword")
        // The unbuffered wrapper opens and closes the nested object around VerifyResultAdapter's
        // two fields.
        VerifyResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.resetPassword)
    }

    val RESPONSE_NAMES = listOf("resetPassword")
}
