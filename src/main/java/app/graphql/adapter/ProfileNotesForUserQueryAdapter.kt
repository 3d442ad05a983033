/*
 * Decodes and encodes the profileNotesForUser response tree one object at a time. Data reads
 * organizationalUnitQuery through QueryAdapter, which reads the unit through UnitAdapter, which
 * reads its member through MemberAdapter, whose notes go through notesAdapter. Every nested object
 * is wrapped with obj(false), so each reader takes its JSON object straight from the stream rather
 * than from a buffered copy. Readers collect fields by their position in a name list and then
 * build the model. Writers emit __typename first and then the fields of the variant.
 */
package app.graphql.adapter

import app.graphql.model.NoteDetails
import app.graphql.model.ProfileNotesForUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The readers of profileNotesForUser, from its document: the data, its organizationalUnitQuery,
 * the organizationalUnit union (the Organization with its id and member; the not-found error with
 * its message; any other typename only itself) and the member (its message when an error, its id
 * when a node, its notes when an OrganizationMember or FullOrganizationMember).
 */
object ProfileNotesForUserQueryAdapter {

  object Data : Adapter<ProfileNotesForUserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNotesForUserQuery.Data {
      var organizationalUnitQuery: ProfileNotesForUserQuery.OrganizationalUnitQuery? = null
      while (true) {
        when (reader.selectName(listOf("organizationalUnitQuery"))) {
          0 -> organizationalUnitQuery = QueryAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without organizationalUnitQuery throws NullPointerException here.
      return ProfileNotesForUserQuery.Data(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileNotesForUserQuery.Data) {
      writer.name("organizationalUnitQuery")
      QueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
  }

  val QueryAdapter: Adapter<ProfileNotesForUserQuery.OrganizationalUnitQuery> = object : Adapter<ProfileNotesForUserQuery.OrganizationalUnitQuery> {
    private val names = listOf("__typename", "organizationalUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNotesForUserQuery.OrganizationalUnitQuery {
      var typename: String? = null
      var organizationalUnit: ProfileNotesForUserQuery.OrganizationalUnit? = null
      while (true) {
        // selectName returns the position of the next key in names, so the branch numbers must
        // stay in step with that list. Any other result ends the loop.
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationalUnit = UnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and organizationalUnit are required, and a missing one throws here.
      return ProfileNotesForUserQuery.OrganizationalUnitQuery(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileNotesForUserQuery.OrganizationalUnitQuery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("organizationalUnit")
      UnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }
  }

  val UnitAdapter: Adapter<ProfileNotesForUserQuery.OrganizationalUnit> = object : Adapter<ProfileNotesForUserQuery.OrganizationalUnit> {
    private val names = listOf("__typename", "message", "id", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNotesForUserQuery.OrganizationalUnit {
      var typename: String? = null
      var message: String? = null
      var id: String? = null
      var member: ProfileNotesForUserQuery.Member? = null
      // All four names are read whatever the typename, and the variant is picked only after the
      // loop, so the keys may arrive in any order, with __typename last.
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> member = MemberAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws here. Only the fields of the chosen variant are kept:
      // {"__typename":"Team","id":"7"} becomes OtherOrganizationalUnit("Team") and its id is
      // dropped. An Organization without id or member, or a not-found error without message,
      // throws.
      return when (typename!!) {
        "Organization" -> ProfileNotesForUserQuery.Organization(typename, id!!, member!!)
        "OrganizationalUnitNotFoundError" -> ProfileNotesForUserQuery.OrganizationalUnitNotFoundError(typename, message!!)
        else -> ProfileNotesForUserQuery.OtherOrganizationalUnit(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileNotesForUserQuery.OrganizationalUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is already written above, so OtherOrganizationalUnit adds nothing more.
      when (value) {
        is ProfileNotesForUserQuery.Organization -> {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("member")
          MemberAdapter.obj(false).toJson(writer, customScalarAdapters, value.member)
        }
        is ProfileNotesForUserQuery.OrganizationalUnitNotFoundError -> {
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is ProfileNotesForUserQuery.OtherOrganizationalUnit -> Unit
      }
    }
  }

  /**
   * The outer nullable lets notes be JSON null, list reads an array, and the inner nullable lets
   * each element be null. For example, [{…}, null] yields a two-item list whose second item is
   * null. The adapter is built once, when the object is initialized, and fromJson and toJson both
   * use it.
   */
  private val notesAdapter: Adapter<List<NoteDetails?>?> = NoteAdapter.obj(false).nullable().list().nullable()

  val MemberAdapter: Adapter<ProfileNotesForUserQuery.Member> = object : Adapter<ProfileNotesForUserQuery.Member> {
    private val names = listOf("__typename", "message", "id", "notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNotesForUserQuery.Member {
      var typename: String? = null
      var message: String? = null
      var id: String? = null
      var notes: List<NoteDetails?>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message and id are optional here, unlike in UnitAdapter. Absent or null keys leave
          // them null, so only __typename is required below.
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> notes = notesAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Member keeps all three optional fields whatever its typename.
      return ProfileNotesForUserQuery.Member(typename!!, message, id, notes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileNotesForUserQuery.Member) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fields are left out rather than written as null, so a Member read from
      // {"__typename":"X","message":null} writes back only __typename.
      value.message?.let { writer.name("message"); StringAdapter.toJson(writer, customScalarAdapters, it) }
      value.id?.let { writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, it) }
      value.notes?.let { writer.name("notes"); notesAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }
}
