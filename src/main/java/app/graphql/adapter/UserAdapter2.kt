/*
 * Converts the Me user model to and from JSON, one adapter per field. toJson writes the thirteen
 * fields in the order of RESPONSE_NAMES. fromJson fills one nullable local per field as each key
 * arrives, then builds Me, forcing required fields with !! and passing optional ones through.
 * Nested objects go to other adapters: UrlAdapter2 for the avatar, AddressAdapter2 for each
 * address, WorkStatusAdapter4 for the work status, PublicUserRefAdapters.WorkStatusProxyAdapter
 * for the proxy and FieldSectionAdapter for each custom field. accountStatus is handled inline as
 * an enum matched by its raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.graphql.model.Address2
import app.graphql.model.Avatar4
import app.graphql.model.Me
import app.graphql.model.Section
import app.graphql.model.WorkStatus6
import app.graphql.model.WorkStatusProxy
import app.graphql.model.WorkStatusProxy2
import app.graphql.model.CustomField4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserAdapter2 : Adapter<Me> {
    /**
     * The when in fromJson matches by position in this list, from 0 for __typename to 12 for
     * isDirectorySynced, so the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "username",
            "firstName",
            "lastName",
            "avatar",
            "accountStatus",
            "role",
            "addresses",
            "workStatus",
            "workStatusProxyId",
            "customFields",
            "isDirectorySynced"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        // nullable() wraps obj(false), so a null avatar is written as JSON null instead of as an
        // object.
        UrlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("accountStatus")
        // The enum is written as its raw string directly, with no scalar adapter, which matches
        // the string lookup fromJson does.
        writer.value(value.accountStatus.rawValue)
        writer.name("role")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("addresses")
        // addresses is a required list of non-null objects, because neither the list nor its
        // elements have a nullable wrapper.
        AddressAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
        writer.name("workStatus")
        WorkStatusAdapter4.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
        writer.name("workStatusProxyId")
        PublicUserRefAdapters.WorkStatusProxyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
        writer.name("customFields")
        // list().nullable() makes the list itself optional while every element inside it must be
        // an object.
        FieldSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields as List<CustomField4>?)
        writer.name("isDirectorySynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDirectorySynced)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var typeName: String? = null
        var id: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: Avatar4? = null
        var accountStatus: AccountStatus? = null
        var role: String? = null
        var addresses: List<Address2>? = null
        var workStatus: WorkStatus6? = null
        var workStatusProxyId: WorkStatusProxy2? = null
        var customFields: List<CustomField4>? = null
        var isDirectorySynced: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> avatar = UrlAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> {
                    // A JSON null here throws at !!, so accountStatus must arrive as a string.
                    val rawValue = reader.nextString()!!
                    // A string equal to no constant's rawValue becomes UNKNOWN__ instead of
                    // failing. The lookup scans all constants on each read.
                    accountStatus = AccountStatus.values().find { it.rawValue == rawValue } ?: AccountStatus.UNKNOWN__
                }
                7 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> addresses = AddressAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                9 -> workStatus = WorkStatusAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                // Unlike workStatus, the proxy may be null and is then stored as null.
                10 -> workStatusProxyId = PublicUserRefAdapters.WorkStatusProxyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // customFields may be null as a whole. When present, each element is a
                // ProfileSectionFragment read by FieldSectionAdapter.
                11 -> customFields = FieldSectionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                12 -> isDirectorySynced = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id, username, firstName, accountStatus, addresses, workStatus and
        // isDirectorySynced are required, and a missing key among these throws at its !!.
        // lastName, avatar, role, workStatusProxyId and customFields may be absent and stay null.
        return Me(
                typename = typeName!!,
                id = id!!,
                username = username!!,
                firstName = firstName!!,
                lastName = lastName,
                avatar = avatar,
                accountStatus = accountStatus!!,
                role = role,
                addresses = addresses!!,
                workStatus = workStatus!!,
                workStatusProxyId = workStatusProxyId,
                customFields = customFields,
                isDirectorySynced = isDirectorySynced!!
        )
    }
}
