/*
 * Maps a nested object holding __typename and reset into ResetPasswordResult. The string is read
 * through StringAdapter and the boolean through BooleanAdapter. toJson writes both fields back in
 * that order and leaves the braces to the enclosing wrapper.
 */
package app.api.adapter

import app.auth.graphql.ResetPasswordResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ResetResultAdapter : Adapter<ResetPasswordResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordResult {
        var typename: String? = null
        var reset: Boolean? = null

        // Indexes 0 and 1 follow the order of RESPONSE_NAMES. The fields may arrive in either
        // order, and a repeated field overwrites its earlier value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reset = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must be present. A missing field leaves its variable null, and the matching
        // !! throws NullPointerException.
        return ResetPasswordResult(
            typename = typename!!,
            reset = reset!!
        )
    }

    /**
     * Only names and values are written here. The obj wrapper in ResetPasswordResetAdapter writes
     * the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("reset")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.reset)
    }

    /**
     * If this list is reordered, the indexes in the when branches of fromJson must be swapped to
     * match.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "reset"
    )
}
