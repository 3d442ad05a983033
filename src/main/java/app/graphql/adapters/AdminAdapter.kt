package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.AdminPromotion
import app.graphql3.ChatWithAdminDetails
import app.graphql.runtime.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

/**
 * Adapter for ChatWithAdminDetails. The "admin" value is decoded by PromoteMemberAdapter2 into
 * AdminPromotion.
 */
object AdminAdapter: JsonAdapter<ChatWithAdminDetails> {
    private val RESPONSE_FIELDS = listOf("__typename", "admin")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatWithAdminDetails {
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
            __typename = typename!!,
            admin = admin!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatWithAdminDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("admin")
        // Uses the same wrap flag as read, which keeps write and read symmetric.
        Adapters.wrap(PromoteMemberAdapter2, false).write(writer, customScalarAdapters, value.admin)
    }
}
