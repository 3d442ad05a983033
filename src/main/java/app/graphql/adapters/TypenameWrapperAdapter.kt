package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.RespondResult
import app.graphql.fragment.MessageFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object TypenameWrapperAdapter : a_2<RespondResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: RespondResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into this same object right after __typename, with no field
        // name of their own.
        MessageFieldsAdapter.toJson(writer, customScalarAdapters, value.messageFields)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): RespondResult {
        var typename: String? = null
        // Only __typename is collected here. If it was never matched, typename!! throws after the
        // fragment has been read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val messageFields = MessageFieldsAdapter.fromJson(reader, customScalarAdapters)
        return RespondResult(typename = typename!!, messageFields = messageFields)
    }
}
