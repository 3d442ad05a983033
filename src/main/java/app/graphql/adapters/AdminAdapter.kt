package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.AdminPromotion
import app.graphql3.ChatWithAdminDetails

/**
 * Adapter for ChatWithAdminDetails. The "admin" value is decoded by PromoteMemberAdapter2 into
 * AdminPromotion.
 */
object AdminAdapter: JsonAdapter<ChatWithAdminDetails> {
    private val RESPONSE_FIELDS = listOf("__typename", "admin")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatWithAdminDetails {
        var typename : String?= null
        var admin : AdminPromotion?= null
        loop@ while(true) {
            // 0 and 1 index RESPONSE_FIELDS. Any other result stops the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> admin = Adapters.wrap(PromoteMemberAdapter2, false).read(reader, customScalarAdapters)
                else -> {break@loop}
            }
        }
        // Both fields are required, and a missing one throws NullPointerException.
        return ChatWithAdminDetails(
            typename = typename!!,
            admin = admin!!
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatWithAdminDetails) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("admin")
        // Uses the same wrap flag as read, which keeps write and read symmetric.
        Adapters.wrap(PromoteMemberAdapter2, false).write(writer, customScalarAdapters, value.admin)
    }
}
