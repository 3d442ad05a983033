/*
 * Converts SelfResendInvite to and from a JSON object with a required __typename and a required
 * resendInvite object handled by DetailsAdapter. The nested adapter is wrapped in obj(true) in
 * both directions. That wrapper buffers the resendInvite object before DetailsAdapter reads it, so
 * DetailsAdapter may read it more than once.
 */
package app.graphql.adapters

import app.graphql3.ResendInvite
import app.graphql3.SelfResendInvite
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResendInviteAdapter : Adapter<SelfResendInvite> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfResendInvite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("resendInvite")
        DetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.resendInvite)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfResendInvite {

        var typename: kotlin.String? = null
        var resendInvite: ResendInvite? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // This is the same obj(true) chain as in toJson, so writing and reading agree on
                // the nested shape.
                1 -> resendInvite = DetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename or resendInvite makes its !! throw NullPointerException.
        return SelfResendInvite(
            __typename = typename!!,
            resendInvite = resendInvite!!
        )
    }

    /**
     * Branches 0 and 1 in fromJson are the positions of these two names.
     */
    private val RESPONSE_NAMES = listOf("__typename", "resendInvite")
}
