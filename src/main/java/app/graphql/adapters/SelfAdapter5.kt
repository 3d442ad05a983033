/*
 * Maps SelfData4 to and from a JSON object whose only key, self, holds a SelfInfo.
 * ChangePasswordResultAdapter converts that SelfInfo through obj(false) in both directions.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.SelfData4
import app.graphql3.SelfInfo

object SelfAdapter5 : Adapter<SelfData4> {
    val RESPONSE_NAMES = listOf("self")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfData4
    ) {
        writer.name("self")
        ChangePasswordResultAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelfData4 {
        var self: SelfInfo? = null

        while (true) {
            // Index 0 is self; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> self = ChangePasswordResultAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If self never appeared, !! throws NullPointerException, so self is required even though
        // the local variable is nullable while parsing.
        return SelfData4(self!!)
    }
}
