/*
 * Converts MemberInfo to and from one JSON object holding __typename, an optional workStatus and
 * the fields handled by NamePartsWithAvatarAdapter. Reading takes two passes. The first picks out
 * __typename and workStatus. Then the reader rewinds, and the fragment adapter reads the same
 * object. TeamAdapter wraps this adapter in obj(true), so each member object is buffered and the
 * rewind can work.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsWithAvatarAdapter
import adapters.ScalarTypeAdapter
import app.graphql3.MemberInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

object UserWorkStatusAdapter : Adapter<MemberInfo> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("workStatus")
        // nullable() writes JSON null for a null workStatus, and on reading it returns null
        // without calling ScalarTypeAdapter.workStatus.
        ScalarTypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.workStatus)
        // The fragment fields follow workStatus in the same object, with no key of their own.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUser)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberInfo {

        var typename: kotlin.String? = null
        var workStatus: WorkStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Keys other than __typename and workStatus are skipped here and left for the
                // fragment pass.
                1 -> workStatus = ScalarTypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // After the rewind the reader is back at the first key, so NamePartsWithAvatarAdapter sees
        // every field of the member object.
        val namePartsWithAvatarUser = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)

        // Only typename is required. A missing or null workStatus stays null.
        return MemberInfo(
            typename = typename!!,
            workStatus = workStatus,
            namePartsWithAvatarUser = namePartsWithAvatarUser
        )
    }

    private val RESPONSE_NAMES = listOf("__typename", "workStatus")
}
