/*
 * Converts the type imported under the alias SendMessageTemplateData to and from JSON. It has a
 * single required self field, which is delegated to TaskAdapter through an unbuffered obj().
 */
package app.graphql.adapters

import app.graphql3.SelfTask
import app.graphql3.SelfTaskData as SendMessageTemplateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerSelfAdapter : Adapter<SendMessageTemplateData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageTemplateData) {
        writer.name("self")
        TaskAdapter.obj().toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageTemplateData {
        var `self`: SelfTask? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys other than self are skipped. If self appears more than once, the last value
                // read wins.
                0 -> `self` = TaskAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the self key is missing, the !! throws NullPointerException.
        return SendMessageTemplateData(
            self = `self`!!
        )
    }

    private val RESPONSE_NAMES = listOf("self")
}
