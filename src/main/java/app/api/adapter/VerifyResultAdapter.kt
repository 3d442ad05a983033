/*
 * Maps a nested object holding __typename and verify into ResetPasswordVerify. The string is read
 * through StringAdapter and the boolean through BooleanAdapter. toJson writes both fields back in
 * that order and leaves the braces to the enclosing wrapper.
 */
package app.api.adapter

import app.auth.graphql.ResetPasswordVerify
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object VerifyResultAdapter : Adapter<ResetPasswordVerify> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordVerify {
        var typename: String? = null
        var verify: Boolean? = null

        // Indexes 0 and 1 follow the order of RESPONSE_NAMES. The fields may arrive in either
        // order, and a repeated field overwrites its earlier value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> verify = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must have appeared. If __typename or verify is missing, the matching !!
        // throws NullPointerException.
        return ResetPasswordVerify(
            typename = typename!!,
            verify = verify!!
        )
    }

    /**
     * Only names and values are written here. The obj wrapper in ResetPasswordVerifyAdapter writes
     * the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordVerify) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("verify")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verify)
    }

    /**
     * If this list is reordered, the indexes in the when branches of fromJson must change to
     * match.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "verify"
    )
}
