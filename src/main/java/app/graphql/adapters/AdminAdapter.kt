/*
 * Reads and writes ChatWithAdminDetails, a __typename plus an admin object that
 * PromoteMemberAdapter2, wrapped with the flag false, parses and writes. fromJson gathers the two
 * fields in a selectName loop and then requires both, and toJson emits them in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.AdminPromotion
import app.graphql3.ChatWithAdminDetails
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object AdminAdapter: Adapter<ChatWithAdminDetails> {
    /**
     * Order matters: selectName returns the position in this list, which the when branches match
     * as 0 and 1.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "admin")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithAdminDetails {
        var typename : String?= null
        var admin : AdminPromotion?= null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> admin = Adapters.wrap(PromoteMemberAdapter2, false).read(reader, customScalarAdapters)
                else -> {break@loop}
            }
        }
        // An absent __typename or admin makes !! throw NullPointerException.
        return ChatWithAdminDetails(
            __typename = typename!!,
            admin = admin!!
        )
    }

    /**
     * Uses the same wrapped PromoteMemberAdapter2 as fromJson, so the admin object is written in
     * the shape the reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithAdminDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("admin")
        Adapters.wrap(PromoteMemberAdapter2, false).write(writer, customScalarAdapters, value.admin)
    }
}
