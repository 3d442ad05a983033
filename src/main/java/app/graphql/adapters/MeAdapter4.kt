/*
 * Maps MeData4 to and from a JSON object whose single required field "me" is a MeSentInvites
 * object handled by UserInvitesAdapter through obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql3.MeData4
import app.graphql3.MeSentInvites

object MeAdapter4 : Adapter<MeData4> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData4)  {
        writer.name(RESPONSE_NAMES[0])
        UserInvitesAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData4 {
        var me: MeSentInvites? = null

        // The loop stops once selectName returns anything other than 0; if "me" never appeared, me
        // stays null and the !! below throws NullPointerException.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = UserInvitesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MeData4(
                me = me!!,
        )
    }
}
