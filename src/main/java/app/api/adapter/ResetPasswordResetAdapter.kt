/*
 * Converts the data object holding resetPassword into ResetPasswordData and back.
 * ResetResultAdapter reads and writes the nested object inside an unbuffered obj(false) wrapper.
 */
package app.api.adapter

import app.auth.graphql.ResetPasswordData
import app.auth.graphql.ResetPasswordResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetPasswordResetAdapter : Adapter<ResetPasswordData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordData {
        var resetPassword: ResetPasswordResult? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // No buffering is needed, because ResetResultAdapter reads its two fields in one
                // pass without rewinding.
                0 -> resetPassword = ResetResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing resetPassword field leaves the variable null, so the !! throws.
        return ResetPasswordData(resetPassword = resetPassword!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordData) {
        writer.name("resetPassword")
        // The wrapper writes the braces of the nested object around ResetResultAdapter's fields.
        ResetResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.resetPassword)
    }

    val RESPONSE_NAMES = listOf("resetPassword")
}
