/*
 * Converts MemberSummary2, which holds a __typename, an optional work status and the fields of the
 * name-parts-with-avatar fragment. fromJson reads the two named fields. Once the object has no
 * more of them, it rewinds and lets NamePartsWithAvatarAdapter read the fragment from the same
 * object before leaving the loop. toJson writes both named fields and then the fragment's fields
 * at the same level.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql.fragment.NamePartsWithAvatarFields
import app.graphql3.MemberSummary2
import adapters.ScalarTypeAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object WorkStatusAdapter2 : Adapter<MemberSummary2> {
    val RESPONSE_NAMES = listOf("__typename", "workStatus")

    /**
     * The rewind below needs a buffered reader, which TeamMembersAdapter supplies by wrapping this
     * adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberSummary2 {
        var __typename: String? = null
        var workStatus: WorkStatus? = null
        var namePartsWithAvatar: NamePartsWithAvatarFields? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // ScalarTypeAdapter.workStatus decodes workStatus, which may be JSON null and then
                // gives a null WorkStatus.
                1 -> workStatus = ScalarTypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment's fields are read again from the start of the object
                    reader.rewind()
                    namePartsWithAvatar = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)
                    break
                }
            }
        }
        // namePartsWithAvatar is set only in the else branch, and every normal exit from the loop
        // passes through that branch, so its !! holds whenever the loop ends.
        return MemberSummary2(
            __typename = __typename!!,
            workStatus = workStatus,
            namePartsWithAvatarUserFields = namePartsWithAvatar!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MemberSummary2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("workStatus")
        Adapters.nullable(ScalarTypeAdapter.workStatus).toJson(writer, customScalarAdapters, value.workStatus)
        NamePartsWithAvatarAdapter.RESPONSE_NAMES
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }
}
