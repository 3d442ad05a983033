/*
 * Turns the organizationalUnit result of a directory sync status query into one of four models
 * chosen by its typename, and writes each model back. fromJson reads the typename first, then
 * loops over that typename's name list until selectName gives -1. An Organization carries a nested
 * me object read by DirectorySyncAdapter, the two error typenames each carry one message string,
 * and any other typename keeps only itself. toJson picks the branch by the model's class and
 * writes __typename before any other field.
 */
package app.graphql.adapter

import app.graphql.model.ErrorOrganizationalUnitNotFound3
import app.graphql.model.Me2
import app.graphql.model.OrganizationMe
import app.graphql.model.OrganizationalUnitErrorOther
import app.graphql.model.OrganizationalUnitRef
import app.graphql.model.OtherOrganizationalUnitRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import support.ReaderSupport

/**
 * The organizationalUnit union of fetchDirectorySyncStatus (an Organization with me.isDirectorySynced,
 * or an error with its message), moved out of ProfileFieldAdapter2 (its index 8, which now delegates here).
 */
object DirectorySyncStatusAdapter : Adapter<OrganizationalUnitRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitRef {
        // This typename alone picks the branch below; a __typename met later in the body only
        // replaces the stored value.
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_me: Me2? = null
        // Both error branches store their second field here, and it becomes the model's message.
        var target_name: String? = null

        when (target__typename) {
            "Organization" -> run {
                val names = MeFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // The nested me object is decoded by DirectorySyncAdapter, and its result
                        // is cast to Me2.
                        1 -> target_me = DirectorySyncAdapter.obj(false).fromJson(reader, customScalarAdapters) as Me2
                        else -> break
                    }
                }
                // target_me is required, so an Organization object without it throws here.
                return OrganizationMe(target__typename, target_me!!)
            }
            "InvalidOrganizationScope" -> {
                // InvalidOrganizationScope and OrganizationalUnitNotFoundError read the same shape
                // but produce different models, so the two branches must stay separate.
                val names_1 = MessageResultFields2.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // A missing message throws a NullPointerException here, as in the not-found branch
                // below.
                return OrganizationalUnitErrorOther(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_2 = MessageResultZFields.RESPONSE_NAMES
                while (true) {
                    when (reader.selectName(names_2)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return ErrorOrganizationalUnitNotFound3(target__typename, target_name!!)
            }
            else -> run {
                val names_3 = TypenameOnlyFields2.fieldNames
                while (true) {
                    // Only __typename is taken in this branch; fields outside names_3 are not
                    // kept, and the -1 at the end of the object ends the loop.
                    if (reader.selectName(names_3) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                    customScalarAdapters) as String
                }
                // For example, a body of {"__typename": "SomeOtherError"} gives
                // OtherOrganizationalUnitRef("SomeOtherError").
                return OtherOrganizationalUnitRef(target__typename)
            }
        }
  }

  /**
   * The class of value, not its stored typename, chooses the branch. Every branch writes
   * __typename first, and the two error branches write their message under the name message.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitRef) {
        value as OrganizationalUnitRef
        when(value) {
          is ErrorOrganizationalUnitNotFound3 -> {
            MessageResultZFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorOrganizationalUnitNotFound3).message)
          }

          is OrganizationMe -> {
            MeFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("me")
            // me is a nested object whose content comes entirely from DirectorySyncAdapter.
            objectAdapter(DirectorySyncAdapter, false).toJson(writer, customScalarAdapters, (value as OrganizationMe).me)
          }

          is OrganizationalUnitErrorOther -> {
            MessageResultFields2.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitErrorOther).message)
          }

          is OtherOrganizationalUnitRef -> {
            TypenameOnlyFields2.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
  }
}
