/*
 * Turns a user reference in a response into one of two result classes and back, choosing by
 * __typename. "PublicUser" yields a class with id, username, firstName and lastName, and any other
 * typename yields a class with only typename and id. AlternateContactAdapter and
 * WorkStatusProxyAdapter take the same path but read against different name tables and build
 * different classes. Each fromJson reads the typename first, then loops over selectName, storing
 * each matched field until a result outside its cases ends the loop. Each toJson writes the names
 * back, picking the branch by the value's class.
 */
package app.graphql.adapter

import app.graphql.model.AlternateContact4
import app.graphql.model.AlternateContactFields
import app.graphql.model.GeneralUserWorkStatusProxyId3
import app.graphql.model.OtherAlternateContact4
import app.graphql.model.OtherWorkStatusProxyId4
import app.graphql.model.WorkStatusProxy2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The user references of the self query's work status (its alternateContact and the user's
 * workStatusProxyId): a PublicUser with its names, or any other typename with its id. Moved out of
 * OrganizationUnionAdapter (its indices 16 and 17, which now delegate here).
 */
object PublicUserRefAdapters {
  val AlternateContactAdapter: Adapter<AlternateContactFields> = object : Adapter<AlternateContactFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternateContactFields {
    // readTypename only picks the branch; case 0 in the loop below may still overwrite typename,
    // so the returned object carries the last __typename read.
    var typename = reader.readTypename()
    if (typename == "PublicUser")
    {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        // Each case number must match that name's position in UserNameFields.RESPONSE_NAMES; a
        // reordered table would store values in the wrong variables.
        when (reader.selectName(UserNameFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only lastName goes through NullableStringAdapter, so a JSON null or an absent lastName
          // leaves it null, while the other four fields must be strings.
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"PublicUser","id":"7","username":"ana","firstName":"Ana"} leaves
      // lastName null and yields AlternateContact4 with lastName null; if id, username or
      // firstName is absent, the !! throws NullPointerException.
      return AlternateContact4(typename, id!!, username!!, firstName!!, lastName)
    }

    // Any typename other than PublicUser falls through to this shorter read, which stores only
    // typename and id.
    var id: String? = null
    while (true) {
      when (reader.selectName(IdFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"__typename":"Device","id":"9"} yields OtherAlternateContact4("Device","9"); a
    // missing id throws NullPointerException at the !!.
    return OtherAlternateContact4(typename, id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlternateContactFields) {
        // The branch follows the value's class rather than its typename field, so an
        // AlternateContact4 writes five names and an OtherAlternateContact4 writes two.
        when (val v = value as AlternateContactFields) {
          is AlternateContact4 -> {
            val v = (v as AlternateContact4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
          }
          is OtherAlternateContact4 -> {
            val v = (v as OtherAlternateContact4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
          }
        }
    }
  }

  /**
   * Same shape as AlternateContactAdapter but uses the Summary field tables and builds the
   * WorkStatusProxy result classes. The two are not interchangeable.
   */
  val WorkStatusProxyAdapter: Adapter<WorkStatusProxy2> = object : Adapter<WorkStatusProxy2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatusProxy2 {
    var typename = reader.readTypename()
    if (typename == "PublicUser")
    {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        // Indices 0 to 4 follow SummaryUserNameFields.RESPONSE_NAMES: __typename, id, username,
        // firstName, lastName.
        when (reader.selectName(SummaryUserNameFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls make id, username and firstName required, so a response lacking any of them
      // throws NullPointerException here instead of building a partial result.
      return GeneralUserWorkStatusProxyId3(typename, id!!, username!!, firstName!!, lastName)
    }

    var id: String? = null
    while (true) {
      // SummaryIdFields.RESPONSE_NAMES is __typename then id, matching cases 0 and 1.
      when (reader.selectName(SummaryIdFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherWorkStatusProxyId4(typename, id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatusProxy2) {
        // The value's class picks whether five names or two are written.
        when (val v = value as WorkStatusProxy2) {
          is GeneralUserWorkStatusProxyId3 -> {
            val v = (v as GeneralUserWorkStatusProxyId3)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typeName)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
          }
          is OtherWorkStatusProxyId4 -> {
            val v = (v as OtherWorkStatusProxyId4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
          }
        }
    }
  }
}
