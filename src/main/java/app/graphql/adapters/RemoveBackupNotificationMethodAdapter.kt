/*
 * Handles the SelfRemoveBackupNotificationMethod object, which holds a __typename and a required
 * list of RemoveBackupNotificationMethod entries. These entries are imported as TypenameWrapper2,
 * and TypenameWrapperAdapter2 converts each one. fromJson collects both fields by name and
 * requires both, and toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.SelfRemoveBackupNotificationMethod
import app.graphql3.RemoveBackupNotificationMethod as TypenameWrapper2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveBackupNotificationMethodAdapter : Adapter<SelfRemoveBackupNotificationMethod> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfRemoveBackupNotificationMethod {
    var typename: String? = null
    var removeBackupNotificationMethod: List<TypenameWrapper2>? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Elements are not wrapped as nullable here, unlike the list in EscalationMembersAdapter,
        // and an empty array gives an empty list.
        1 -> removeBackupNotificationMethod = TypenameWrapperAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing typename or list throws NullPointerException through `!!`.
    return SelfRemoveBackupNotificationMethod(typename!!, removeBackupNotificationMethod!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfRemoveBackupNotificationMethod) {
    writer.name("__typename")
    // The model property is __typename, so the JSON name and the property name match here.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("removeBackupNotificationMethod")
    TypenameWrapperAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.removeBackupNotificationMethod)

  }

  val RESPONSE_NAMES = listOf("__typename", "removeBackupNotificationMethod")
}
