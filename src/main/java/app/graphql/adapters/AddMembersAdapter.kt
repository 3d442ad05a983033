package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.AddMembersPayload
import app.graphql3.ChatAddMembers

/**
 * ChatAddMembers holds "__typename" and a required "addMembers" payload read by MembersAdapter.
 */
object AddMembersAdapter : JsonAdapter<ChatAddMembers> {
    private val RESPONSE_FIELDS = listOf("__typename", "addMembers")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatAddMembers {
        var typename : String? =null
        var addMembers : AddMembersPayload?= null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // Uses wrap(..., true) here, and write repeats the true flag so both directions
                // agree.
                1 -> addMembers = Adapters.wrap(MembersAdapter, true).read(reader, customScalarAdapters)
                else -> {break@loop}
            }
        }
        // Missing either field throws NullPointerException.
        return ChatAddMembers(
            typename = typename!!,
            addMembers = addMembers!!
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatAddMembers) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("addMembers")
        Adapters.wrap(MembersAdapter, true).write(writer, customScalarAdapters, value.addMembers)
    }
}
