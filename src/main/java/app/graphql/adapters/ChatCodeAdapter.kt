/*
 * Reads and writes an ActivateCode as a JSON object with four fields: __typename, a code object,
 * the activatedBy object and a chat object. Each nested object is delegated to its own adapter
 * (IdNameItemAdapter, TypenameFragmentAdapter, ChatDetailsAdapter) through the obj wrapper.
 * fromJson stores each value in a local as its index is selected, then assembles the result after
 * the loop.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActivateCode
import app.graphql3.ActivatedBy
import app.graphql3.ChatInfo
import app.graphql3.Code
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatCodeAdapter : Adapter<ActivateCode> {
    /**
     * selectName returns a position in this list, which the when in fromJson handles as 0 to 3;
     * any other result ends the read loop.
     */
    val responseNames = listOf("__typename", "code", "activatedBy", "chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("code")
        Adapters.obj(IdNameItemAdapter).write(writer, customScalarAdapters, value.code)
        writer.name("activatedBy")
        // activatedBy is the only nested object wrapped with true, and its adapter,
        // TypenameFragmentAdapter, rewinds the reader inside its fromJson to read fragment fields
        // from the same object.
        Adapters.obj(TypenameFragmentAdapter, true).write(writer, customScalarAdapters, value.activatedBy)
        writer.name("chat")
        Adapters.obj(ChatDetailsAdapter).write(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCode {
        var _typename: String?  = null
        var _code: Code?  = null
        var _activatedBy: ActivatedBy?  = null
        var _chat: ChatInfo?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _code = Adapters.obj(IdNameItemAdapter).read(reader, customScalarAdapters)
                2 -> _activatedBy = Adapters.obj(TypenameFragmentAdapter, true).read(reader, customScalarAdapters)
                3 -> _chat = Adapters.obj(ChatDetailsAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are non-null in ActivateCode, so a response lacking any of them fails
        // here with NullPointerException from !! instead of producing a partly filled value.
        return ActivateCode(
                typename = _typename!!,
                code = _code!!,
                activatedBy = _activatedBy!!,
                chat = _chat!!
        )
    }
}
