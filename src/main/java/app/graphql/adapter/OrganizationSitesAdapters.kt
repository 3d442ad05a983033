/*
 * Turns the sites-for-organization query's JSON into model objects and back, with one adapter per
 * nesting level. DataAdapter hands organizationalUnitQuery to QueryAdapter, which hands
 * organizationalUnit to UnitAdapter. UnitAdapter reads the sites through SiteAdapter, and each
 * site reaches DepartmentAdapter, FavouriteRoleAdapter, ShiftAdapter, ShiftUserAdapter and
 * RoleNoteAdapter in turn. Each fromJson stores keys in local nullable variables in whatever order
 * they arrive, and builds the model only after the object has no keys left, so required fields are
 * checked at the end. Apart from the avatar and workStatus objects that ShiftUserAdapter reads by
 * hand, the obj(false) wrapper opens and closes each nested object, so every fromJson and toJson
 * here runs inside an object someone else has begun.
 */
package app.graphql.adapter

import app.graphql.fragment.RoleFields
import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.FavouriteRole
import app.graphql.model.OrganizationSites
import app.graphql.model.OrganizationalUnitQuery4
import app.graphql.model.OrganizationalUnitQueryData3
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.PlaceholderNode
import app.graphql.model.RoleNote
import app.graphql.model.RoleShift
import app.graphql.model.ShiftUser
import app.graphql.model.Site
import app.graphql.model.SiteDepartment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The readers of FetchSitesForOrganization, from its document: the data, its organizationalUnitQuery,
 * the organizationalUnit union (the Organization with its sites, or an error with its message) and
 * SiteFields with the fragments it spreads (FavouriteRoleFields, RoleFields, ShiftFields, RoleNoteFields).
 */
object OrganizationSitesAdapters {

  /**
   * The caller must have begun the root object before fromJson or toJson and must end it
   * afterwards, since neither method does so.
   */
  val DataAdapter: Adapter<OrganizationalUnitQueryData3> = object : Adapter<OrganizationalUnitQueryData3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryData3 {
      var organizationalUnitQuery: OrganizationalUnitQuery4? = null
      while (true) {
        // selectName returns the index of the next key found in the list, and -1 once the object
        // has no keys left, which ends the loop; keys not in the list are passed over by the
        // reader.
        when (reader.selectName(listOf("organizationalUnitQuery"))) {
          0 -> organizationalUnitQuery = QueryAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no organizationalUnitQuery key, the !! throws a NullPointerException
      // instead of building a data object with a missing field.
      return OrganizationalUnitQueryData3(organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryData3) {
      writer.name("organizationalUnitQuery")
      QueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
  }

  val QueryAdapter: Adapter<OrganizationalUnitQuery4> = object : Adapter<OrganizationalUnitQuery4> {
    // The indices that selectName returns follow this list's order, so the when branches below
    // must keep the same numbering if a key is added or moved.
    private val names = listOf("__typename", "organizationalUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery4 {
      var typename: String? = null
      var organizationalUnit: PlaceholderNode? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationalUnit = UnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrganizationalUnitQuery4(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      writer.name("organizationalUnit")
      UnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }
  }

  /** The Organization gives its sites; an error its message; any other typename only itself. */
  val UnitAdapter: Adapter<PlaceholderNode> = object : Adapter<PlaceholderNode> {
    // message belongs to error variants and sites to the Organization. One flat key list serves
    // every variant because the variant is chosen only after all keys are read.
    private val names = listOf("__typename", "message", "sites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceholderNode {
      var typename: String? = null
      var message: String? = null
      var sites: List<Site?>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list() lets the sites array hold null entries, each kept as a null Site;
          // the array itself must be present for an Organization.
          2 -> sites = SiteAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename test runs first, so an Organization becomes OrganizationSites even if a
      // message key appeared, and its sites must be present or !! throws. Any other typename that
      // carries a message becomes ErrorOrganizationalUnitNotFound4, whatever the error's name. For
      // example, {"__typename":"X","message":"m"} yields
      // ErrorOrganizationalUnitNotFound4("X","m"), while {"__typename":"X"} yields
      // OtherOrganizationalUnit("X").
      return when {
        typename!! == "Organization" -> OrganizationSites(typename, sites!!)
        message != null -> ErrorOrganizationalUnitNotFound4(typename, message)
        else -> OtherOrganizationalUnit(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceholderNode) {
      // The key is written once before the branch, and each branch writes only its value, so a new
      // branch must write the __typename value before any other key. A PlaceholderNode of another
      // class throws after the key has already been written.
      writer.name("__typename")
      when (value) {
        is OrganizationSites -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("sites")
          SiteAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.sites)
        }
        is ErrorOrganizationalUnitNotFound4 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherOrganizationalUnit -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        else -> throw IllegalArgumentException("Unexpected organizational unit: $value")
      }
    }
  }

  /** SiteFields: `__typename id name timeZone imageURL departments { __typename id name } favouritedRoles { ...FavouriteRoleFields }`. */
  val SiteAdapter: Adapter<Site> = object : Adapter<Site> {
    private val names = listOf("__typename", "id", "name", "timeZone", "imageURL", "departments", "favouritedRoles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
      var typename: String? = null
      var id: String? = null
      var name: String? = null
      var timeZone: String? = null
      var imageURL: String? = null
      var departments: List<SiteDepartment>? = null
      var favouritedRoles: List<FavouriteRole>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> timeZone = StringAdapter.fromJson(reader, customScalarAdapters)
          // imageURL is a site's only nullable scalar; a JSON null and a missing key both leave it
          // null without an error.
          4 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> departments = DepartmentAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          6 -> favouritedRoles = FavouriteRoleAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except imageURL is required. departments and favouritedRoles are copied into
      // new ArrayLists, so the Site holds lists separate from the ones the list adapters returned.
      return Site(typename!!, id!!, name!!, timeZone!!, imageURL, ArrayList(departments!!), ArrayList(favouritedRoles!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("timeZone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("departments")
      // filterIsInstance narrows the stored list to the element type that DepartmentAdapter takes;
      // an element of another class, or a null, is left out of the written array.
      DepartmentAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.departments.filterIsInstance<SiteDepartment>())
      writer.name("favouritedRoles")
      FavouriteRoleAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.favouritedRoles.filterIsInstance<FavouriteRole>())
    }
  }

  /**
   * Department ids are read as Int through IntAdapter, unlike site ids, which are strings.
   */
  val DepartmentAdapter: Adapter<SiteDepartment> = object : Adapter<SiteDepartment> {
    private val names = listOf("__typename", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiteDepartment {
      var typename: String? = null
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SiteDepartment(typename!!, id!!, name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SiteDepartment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /** FavouriteRoleFields: RoleFields (displayPosition under its alias order), department, currentShift and notes. */
  val FavouriteRoleAdapter: Adapter<FavouriteRole> = object : Adapter<FavouriteRole> {
    // The first nine keys are RoleFields' scalars and the last three are the role's own objects;
    // the when below numbers them 0 to 11 in this order.
    private val names = listOf(
      "__typename", "id", "name", "pagerNumber", "startTime", "endTime", "duration", "order", "createdAt",
      "department", "currentShift", "notes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteRole {
      var typename: String? = null
      var id: Int? = null
      var name: String? = null
      var pagerNumber: String? = null
      var startTime: String? = null
      var endTime: String? = null
      var duration: Int? = null
      var order: Int? = null
      var createdAt: String? = null
      var department: SiteDepartment? = null
      var currentShift: RoleShift? = null
      var notes: List<RoleNote>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pagerNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // department is a single required object, read with the same adapter as a site's
          // departments list.
          9 -> department = DepartmentAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for currentShift and leaves it null, as a missing key
          // also does.
          10 -> currentShift = ShiftAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> notes = RoleNoteAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nine scalars are gathered into RoleFields first. pagerNumber and createdAt may be
      // null, and the other seven throw if missing. notes must be present but may be an empty
      // array.
      val roleFields = RoleFields(typename!!, id!!, name!!, pagerNumber, startTime!!, endTime!!, duration!!, order!!, createdAt)
      return FavouriteRole(roleFields, department!!, currentShift, notes!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteRole) {
      // toJson flattens RoleFields back into the role's own object, so the scalars and the
      // department, currentShift and notes objects sit side by side, as fromJson reads them.
      val role = value.roleFields
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, role.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, role.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, role.name)
      writer.name("pagerNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, role.pagerNumber)
      writer.name("startTime")
      StringAdapter.toJson(writer, customScalarAdapters, role.startTime)
      writer.name("endTime")
      StringAdapter.toJson(writer, customScalarAdapters, role.endTime)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, role.duration)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, role.order)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, role.createdAt)
      writer.name("department")
      DepartmentAdapter.obj(false).toJson(writer, customScalarAdapters, value.department)
      writer.name("currentShift")
      ShiftAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentShift)
      writer.name("notes")
      RoleNoteAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.notes)
    }
  }

  /** ShiftFields: `__typename id startDate endDate user { ... }`. */
  val ShiftAdapter: Adapter<RoleShift> = object : Adapter<RoleShift> {
    private val names = listOf("__typename", "id", "startDate", "endDate", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleShift {
      var typename: String? = null
      var id: Int? = null
      var startDate: String? = null
      var endDate: String? = null
      var user: ShiftUser? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> user = ShiftUserAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user is required, so a shift whose object has no user key throws at the !!.
      return RoleShift(typename!!, id!!, startDate!!, endDate!!, user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleShift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("user")
      ShiftUserAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /** The user union of ShiftFields; an object read only for its one key (avatar's url, workStatus's status). */
  val ShiftUserAdapter: Adapter<ShiftUser> = object : Adapter<ShiftUser> {
    // The list covers the message key and the user keys together. fromJson doesn't branch on
    // __typename and keeps whichever of these keys appear.
    private val names = listOf("__typename", "message", "id", "username", "firstName", "lastName", "avatar", "workStatus")

    // Reads avatar or workStatus by hand instead of through an adapter. It returns the string
    // under key and drops every other key of the inner object, __typename included. For
    // {"__typename":"Image","url":"u"} with key "url" it returns "u"; an object without that key
    // gives null, and a repeated key keeps its last value.
    private fun readInner(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, key: String): String? {
      // A JSON null is consumed with nextNull so the reader moves past it; otherwise the cursor
      // would stay on the null and the outer selectName would fail on its next call.
      if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull().let { null }
      var value: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() == key) value = NullableStringAdapter.fromJson(reader, customScalarAdapters) else reader.skipValue()
      }
      // endObject must follow the loop so that the outer selectName resumes at the user's next
      // key.
      reader.endObject()
      return value
    }

    // Writes the inner object back with the __typename it is given, since readInner kept none; the
    // callers pass Image and WorkStatus.
    private fun writeInner(writer: JsonWriter, typename: String, key: String, value: String?) {
      writer.beginObject()
      writer.name("__typename").value(typename)
      writer.name(key)
      // writeInner has no customScalarAdapters parameter, so it passes Empty; the string adapter
      // writes a plain string without consulting them.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftUser {
      var typename: String? = null
      var message: String? = null
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var avatarUrl: String? = null
      var workStatus: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> avatarUrl = readInner(reader, customScalarAdapters, "url")
          7 -> workStatus = readInner(reader, customScalarAdapters, "status")
          else -> break
        }
      }
      // Only __typename is required, and every other field may be null; this lets one ShiftUser
      // class hold both an error with a message and a user with names.
      return ShiftUser(typename!!, message, id, username, firstName, lastName, avatarUrl, workStatus)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Optional keys are written only when non-null, so a null message, id, username or firstName
      // leaves its key out instead of writing null.
      value.message?.let { writer.name("message").value(it) }
      value.id?.let { writer.name("id").value(it) }
      value.username?.let { writer.name("username").value(it) }
      value.firstName?.let { writer.name("firstName").value(it) }
      // lastName is written only for an object with an id and no message, and then even when it is
      // null. A user with id "1" and no lastName writes "lastName":null, while an object with a
      // message never writes the key.
      if (value.id != null && value.message == null) NullableStringAdapter.toJson(writer.name("lastName"), customScalarAdapters, value.lastName)
      // A null avatarUrl leaves out the whole avatar object, and reading that output back gives
      // null again. The inner __typename is always written as Image.
      value.avatarUrl?.let { writer.name("avatar"); writeInner(writer, "Image", "url", it) }
      value.workStatus?.let { writer.name("workStatus"); writeInner(writer, "WorkStatus", "status", it) }
    }
  }

  /** RoleNoteFields: `__typename id note createdAt updatedAt`. */
  val RoleNoteAdapter: Adapter<RoleNote> = object : Adapter<RoleNote> {
    private val names = listOf("__typename", "id", "note", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleNote {
      var typename: String? = null
      var id: String? = null
      var note: String? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are required; note, createdAt and updatedAt may each be null or
      // absent.
      return RoleNote(typename!!, id!!, note, createdAt, updatedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
