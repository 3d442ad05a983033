/*
 * Reads and writes the Me query's response as three nested adapters. DataAdapter takes
 * organizationalUnitQuery and hands it to QueryAdapter, which takes __typename and
 * organizationalUnit and hands the latter to UnitAdapter. UnitAdapter stores every key it knows in
 * locals and picks the result class only after the object ends, so key order in the JSON does not
 * matter. Each nested object goes through obj(false), which opens and closes the JSON object
 * around the inner adapter. Writing follows the same nesting.
 */
package app.graphql.adapter

import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.MeQuery
import app.graphql.model.OrganizationOrganizationalUnit3
import app.graphql.model.OrganizationalUnitQuery
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.PlaceholderNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The readers of the Me query, from its document: the data, its organizationalUnitQuery and the
 * organizationalUnit union (the Organization with its me member, read by UserAdapter2;
 * OrganizationalUnitNotFoundError or another Error with its message; any other typename only itself).
 */
object MeQueryAdapters {

  val DataAdapter: Adapter<MeQuery.Data> = object : Adapter<MeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var organizationalUnitQuery: OrganizationalUnitQuery? = null
      while (true) {
        // The list holds one name, so only index 0 is accepted and any other result of selectName
        // ends the loop.
        when (reader.selectName(listOf("organizationalUnitQuery"))) {
          0 -> organizationalUnitQuery = QueryAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // organizationalUnitQuery is required. If the key never appeared, !! throws
      // NullPointerException instead of building a partial Data.
      return MeQuery.Data(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data) {
      writer.name("organizationalUnitQuery")
      QueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
  }

  val QueryAdapter: Adapter<OrganizationalUnitQuery> = object : Adapter<OrganizationalUnitQuery> {
    private val names = listOf("__typename", "organizationalUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery {
      var typename: String? = null
      var organizationalUnit: PlaceholderNode? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationalUnit = UnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. A response missing either one throws here.
      return OrganizationalUnitQuery(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("organizationalUnit")
      UnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }
  }

  val UnitAdapter: Adapter<PlaceholderNode> = object : Adapter<PlaceholderNode> {
    // These are all the keys that any variant selects. A key the chosen variant does not use is
    // still read but then dropped, such as me on an error.
    private val names = listOf("__typename", "message", "me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceholderNode {
      var typename: String? = null
      var message: String? = null
      var me: app.graphql.model.Me? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> me = UserAdapter2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order. An Organization needs me and a not-found error needs message,
      // while any other typename becomes an error variant only if a message was read. For example,
      // {"__typename":"Forbidden","message":"x"} gives OtherErrorOrganizationalUnit2("Forbidden",
      // "x"), and {"__typename":"Team"} gives OtherOrganizationalUnit("Team").
      return when {
        // typename!! throws if no __typename key was read. After it, the later checks can use
        // typename as non-null.
        typename!! == "Organization" -> OrganizationOrganizationalUnit3(typename, me!!)
        typename == "OrganizationalUnitNotFoundError" -> ErrorOrganizationalUnitNotFound4(typename, message!!)
        message != null -> OtherErrorOrganizationalUnit2(typename, message)
        else -> OtherOrganizationalUnit(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceholderNode) {
      writer.name("__typename")
      // The __typename key is written once before the branch, so each branch starts by writing
      // only its value.
      when (value) {
        is OrganizationOrganizationalUnit3 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("me")
          UserAdapter2.obj(false).toJson(writer, customScalarAdapters, value.me)
        }
        is ErrorOrganizationalUnitNotFound4 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherErrorOrganizationalUnit2 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherOrganizationalUnit -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        else -> throw IllegalArgumentException("Unexpected organizational unit: $value")
      }
    }
  }
}
