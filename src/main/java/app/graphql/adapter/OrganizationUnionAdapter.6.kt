package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.model.*

// Writes the variants of the GraphQL unions; index picks the union this instance handles.
class OrganizationUnionAdapter(
  val index: Int,
) : JsonAdapter<Any> {
  // This writes only the fields of one variant into an object the caller has already opened; it
  // never calls beginObject or endObject. Each writer.name must be followed by exactly one value,
  // so a key added without its value leaves the writer mid-field. The value is typed Any so one
  // class can serve every union. The cast at the top of each branch is the only type check, and a
  // value of the wrong union for this index fails there with ClassCastException.
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // The branch numbers are a contract. The companion instances and the nested objectOf calls
    // below pick a union by its number, so renumbering a branch changes what all of those write.
    when (index) {
      0 -> {
        // Every variant writes __typename first. It is the one key all variants of a union share
        // and the one that names the concrete type, so keep it first and keep the key spelled
        // exactly "__typename". Only this branch has an explicit else: a WorkStatusProxy that is
        // neither listed subtype throws NoWhenBranchMatchedException instead of being written.
        when (val v = value as WorkStatusProxy) {
          is GeneralUserWorkStatusProxyId2 -> {
            val v = (v as GeneralUserWorkStatusProxyId2)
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
          is OtherWorkStatusProxyId2 -> {
            // This fallback still writes id, unlike most fallbacks here, which write __typename
            // alone.
            val v = (v as OtherWorkStatusProxyId2)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
          }
          else -> throw NoWhenBranchMatchedException()
        }
        return
      }
      1 -> {
        when (val v = value as OrganizationalUnit3) {
          is ErrorOrganizationalUnitNotFound -> {
            val v = (v as ErrorOrganizationalUnitNotFound)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is OrganizationOrganizationalUnit3 -> {
            val v = (v as OrganizationOrganizationalUnit3)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("me")
            // me is not flattened into this object; it goes through UserAdapter2 wrapped in
            // objectOf under its own key.
            UserAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters, v.me)
          }
          is OtherErrorOrganizationalUnit7 -> {
            val v = (v as OtherErrorOrganizationalUnit7)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is OtherOrganizationalUnit8 -> {
            // An unrecognised variant keeps only its type name; no other field of it reaches the
            // output.
            val v = (v as OtherOrganizationalUnit8)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      2 -> {
        // Indexes 2, 3, 4, 8, 15 and 17 to 26 have no named instance in the companion object; they
        // are selected by passing the number to the constructor.
        when (val v = value as CreatedBy2) {
          is GeneralUserNodeOrganizationMemberCreatedBy4 -> {
            val v = (v as GeneralUserNodeOrganizationMemberCreatedBy4)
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
            writer.name("role")
            // role is written only for the organization-member variant. The plain user variant of
            // the same union has no role key, so output for the two shapes differs by that one
            // field.
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is CreatedByUser -> {
            val v = (v as CreatedByUser)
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
          is OtherCreatedBy6 -> {
            val v = (v as OtherCreatedBy6)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      3 -> {
        when (val v = value as EditedBy2) {
          is GeneralUserNodeOrganizationMemberEditedBy5 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy5)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is EditedByUser -> {
            val v = (v as EditedByUser)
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
          is OtherEditedBy6 -> {
            val v = (v as OtherEditedBy6)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      4 -> {
        when (val v = value as NoteRef) {
          is NoteDeletedErrorNote -> {
            val v = (v as NoteDeletedErrorNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is NoteNotFoundErrorNote -> {
            val v = (v as NoteNotFoundErrorNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ProfileNote -> {
            val v = (v as ProfileNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("note")
            StringAdapter.toJson(writer, customScalarAdapters, v.note)
            writer.name("createdBy")
            // createdBy reuses this class at index 5 through ProfileAdapter, and editedBy reuses
            // it at index 6 through AlternateMemberAdapter. Changing those branches changes this
            // note's output too.
            ProfileAdapter.obj(false).toJson(writer, customScalarAdapters, v.createdBy)
            writer.name("editedBy")
            // editedBy and updatedAt go through Adapters.nullable and may be null. createdBy and
            // createdAt have no such wrapper and are written as non-null.
            AlternateMemberAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, v.editedBy)
            writer.name("access")
            // access is an enum written as its rawValue string directly, without an adapter. The
            // JSON therefore carries whatever raw string the enum constant holds.
            writer.value(v.access.rawValue)
            writer.name("createdAt")
            // Timestamps go through the custom-scalar TimestampAdapter, which receives the same
            // customScalarAdapters as every other field.
            app.graphql.type.TimestampAdapter.toJson(writer, customScalarAdapters, v.createdAt)
            writer.name("updatedAt")
            app.graphql.type.TimestampAdapter.nullable().toJson(writer, customScalarAdapters, v.updatedAt)
          }
          is OtherNote -> {
            val v = (v as OtherNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      5 -> {
        when (val v = value as NamedUserFields) {
          is GeneralUserNodeOrganizationMemberCreatedBy2 -> {
            val v = (v as GeneralUserNodeOrganizationMemberCreatedBy2)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserCreatedBy2 -> {
            val v = (v as GeneralUserNodePublicUserCreatedBy2)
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
          is OtherCreatedBy2 -> {
            val v = (v as OtherCreatedBy2)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typeName)
          }
        }
        return
      }
      6 -> {
        when (val v = value as NamedEditedByUserFields) {
          is GeneralUserNodeOrganizationMemberEditedBy2 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy2)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserEditedBy2 -> {
            val v = (v as GeneralUserNodePublicUserEditedBy2)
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
          is OtherEditedBy2 -> {
            val v = (v as OtherEditedBy2)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typeName)
          }
        }
        return
      }
      7 -> {
        when (val v = value as CreatedByResult) {
          is CreatedByMember -> {
            val v = (v as CreatedByMember)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is PublicUserCreatedBy -> {
            val v = (v as PublicUserCreatedBy)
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
          is OtherCreatedBy4 -> {
            val v = (v as OtherCreatedBy4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      8 -> {
        when (val v = value as EditedByResult) {
          is EditedByMember -> {
            val v = (v as EditedByMember)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is PublicUserEditedBy -> {
            val v = (v as PublicUserEditedBy)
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
          is OtherEditedBy4 -> {
            val v = (v as OtherEditedBy4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      9 -> {
        when (val v = value as NotesResult) {
          is ErrorUserNotFoundErrorMember -> {
            val v = (v as ErrorUserNotFoundErrorMember)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ErrorUserNotMemberOfOrganizationMember -> {
            val v = (v as ErrorUserNotMemberOfOrganizationMember)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is NotesWithId -> {
            val v = (v as NotesWithId)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("notes")
            // The list itself is non-null, but each entry may be null. NotesWithId and
            // OtherNotesWithId write the same three keys, yet encode their entries with different
            // note adapters, 5 and 6, so the two lists can differ in shape.
            NoteAdapter5.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, v.notes)
          }
          is OtherNotesWithId -> {
            val v = (v as OtherNotesWithId)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("notes")
            NoteAdapter6.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, v.notes)
          }
          is OtherNotes -> {
            val v = (v as OtherNotes)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      10 -> {
        when (val v = value as NoteAuthor) {
          is OrganizationMemberCreator -> {
            val v = (v as OrganizationMemberCreator)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserCreatedBy4 -> {
            val v = (v as GeneralUserNodePublicUserCreatedBy4)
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
          is OtherCreatedBy5 -> {
            val v = (v as OtherCreatedBy5)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      11 -> {
        when (val v = value as NoteEditor) {
          is GeneralUserNodeOrganizationMemberEditedBy4 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy4)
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
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserEditedBy4 -> {
            val v = (v as GeneralUserNodePublicUserEditedBy4)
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
          is OtherEditedBy5 -> {
            val v = (v as OtherEditedBy5)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      12 -> {
        when (val v = value as OrganizationalUnit4) {
          is OrganizationalUnitNotFoundErrorOrganizationalUnit -> {
            val v = (v as OrganizationalUnitNotFoundErrorOrganizationalUnit)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is OrganizationUnitMemberRef -> {
            val v = (v as OrganizationUnitMemberRef)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("member")
            // member reuses this class at index 9 through NotesResultAdapter, so every index 12
            // object nests an index 9 object under "member".
            NotesResultAdapter.obj(false).toJson(writer, customScalarAdapters, v.member)
          }
          is OtherOrganizationalUnitResult -> {
            val v = (v as OtherOrganizationalUnitResult)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      13 -> {
        when (val v = value as OrganizationalUnit) {
          is OrganizationalUnitNotFound -> {
            val v = (v as OrganizationalUnitNotFound)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is DepartmentOrganizationalUnit -> {
            val v = (v as DepartmentOrganizationalUnit)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("scheduling")
            RolesByIdsResponseAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, v.scheduling)
          }
          is OtherOrganizationalUnit2 -> {
            val v = (v as OtherOrganizationalUnit2)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      14 -> {
        // Index 14 has no __typename-only fallback. OtherUser still writes id, role, workStatus
        // and accountStatus but no username or name fields. Its workStatus uses
        // WorkStatusDetailAdapter rather than WorkStatusAdapter5.
        when (val v = value as User2) {
          is GeneralUserUser -> {
            val v = (v as GeneralUserUser)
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
            writer.name("avatar")
            // avatar may be null; workStatus has no nullable wrapper and must be present.
            UrlAdapter5.INSTANCE.obj(false).nullable().toJson(writer, customScalarAdapters, v.avatar)
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
            writer.name("workStatus")
            WorkStatusAdapter5.INSTANCE.obj(false).toJson(writer, customScalarAdapters, v.workStatus)
            writer.name("accountStatus")
            writer.value(v.accountStatus.rawValue)
          }
          is OtherUser -> {
            val v = (v as OtherUser)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typeName)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("role")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
            writer.name("workStatus")
            WorkStatusDetailAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, v.workStatus)
            writer.name("accountStatus")
            writer.value(v.accountStatus.rawValue)
          }
        }
        return
      }
      15 -> {
        // Indexes 15, 21 to 24 and 26 to 28 hand the uncast value to a helper, so the cast for
        // those unions happens in the helper rather than here.
        writeProfileField(writer, customScalarAdapters, value)
        return
      }
      16 -> {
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
        return
      }
      17 -> {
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
        return
      }
      18 -> {
        when (val v = value as ErrorResult) {
          is ErrorMessageNotFoundMessagesDelivered -> {
            val v = (v as ErrorMessageNotFoundMessagesDelivered)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ErrorNotMemberOfChatMessagesDelivered -> {
            val v = (v as ErrorNotMemberOfChatMessagesDelivered)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is AsyncResponseMessagesDelivered -> {
            // This variant carries requestId where the two error variants beside it carry message.
            val v = (v as AsyncResponseMessagesDelivered)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typeName)
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, v.requestId)
          }
          is OtherMessagesDelivered -> {
            val v = (v as OtherMessagesDelivered)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      19 -> {
        when (val v = value as ChatsMessages) {
          is ErrorMessageNotFoundMessagesRead -> {
            val v = (v as ErrorMessageNotFoundMessagesRead)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ErrorNotMemberOfChatMessagesRead -> {
            val v = (v as ErrorNotMemberOfChatMessagesRead)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is AsyncResponseMessagesRead -> {
            val v = (v as AsyncResponseMessagesRead)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, v.requestId)
          }
          is OtherMessagesRead -> {
            val v = (v as OtherMessagesRead)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      20 -> {
        when (val v = value as UpdateAddressPreference) {
          is FullOrganizationMemberResult -> {
            val v = (v as FullOrganizationMemberResult)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("addresses")
            // Both the addresses list and its entries are non-null here, unlike the notes list at
            // index 9, whose entries may be null.
            AddressAdapter4.INSTANCE.obj(false).list().toJson(writer, customScalarAdapters, v.addresses)
          }
          is InvalidUpdateAddressPreference -> {
            val v = (v as InvalidUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is DuplicateAddressesUpdateAddressPreference -> {
            val v = (v as DuplicateAddressesUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is UnverifiedAddressUpdateAddressPreference -> {
            val v = (v as UnverifiedAddressUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is InvalidAddressCountUpdateAddressPreference -> {
            val v = (v as InvalidAddressCountUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is OtherUpdateAddressPreference -> {
            val v = (v as OtherUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      21 -> {
        writeAddressResult(writer, customScalarAdapters, value)
        return
      }
      22 -> {
        writeUpdateAccessResult(writer, customScalarAdapters, value)
        return
      }
      23 -> {
        writeAddressLabelResult(writer, customScalarAdapters, value)
        return
      }
      24 -> {
        writeUpdateLabelResult(writer, customScalarAdapters, value)
        return
      }
      25 -> {
        when (val v = value as ProfileFieldChange) {
          is ProfileFieldUpdate -> {
            val v = (v as ProfileFieldUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("fieldId")
            StringAdapter.toJson(writer, customScalarAdapters, v.fieldId)
          }
          is OtherUpdate2 -> {
            val v = (v as OtherUpdate2)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      26 -> {
        writeUpdateResult(writer, customScalarAdapters, value)
        return
      }
      27 -> {
        writeUserResult(writer, customScalarAdapters, value)
        return
      }
      28 -> {
        writeUserPayloadResult(writer, customScalarAdapters, value)
        return
      }
      else -> {
        // This branch is the catch-all for every index not listed above. Besides the
        // NoteMutationPayload union itself, it also receives any out-of-range index and casts that
        // value as a NoteMutationPayload.
        when (val v = value as NoteMutationPayload) {
          is ExceedMaxWordCountErrorUpdate -> {
            val v = (v as ExceedMaxWordCountErrorUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ProfileNoteUpdate -> {
            val v = (v as ProfileNoteUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("note")
            StringAdapter.toJson(writer, customScalarAdapters, v.note)
            writer.name("createdBy")
            // createdBy reuses this class at index 27 and editedBy at index 28, which delegate to
            // writeUserResult and writeUserPayloadResult. editedBy may be null; createdBy may not.
            ProfileNoteFullAdapter.obj(false).toJson(writer, customScalarAdapters, v.createdBy)
            writer.name("editedBy")
            ProfileNoteUserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, v.editedBy)
            writer.name("access")
            writer.value(v.access.rawValue)
            writer.name("createdAt")
            app.graphql.type.TimestampAdapter.toJson(writer, customScalarAdapters, v.createdAt)
            writer.name("updatedAt")
            app.graphql.type.TimestampAdapter.nullable().toJson(writer, customScalarAdapters, v.updatedAt)
          }
          is OtherUpdate -> {
            val v = (v as OtherUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
    }
  }

  // Each named instance fixes its index at construction, so the number must match the branch of
  // the intended union. An instance holds no state but index, so one instance serves every write
  // of its union.
  public companion object {
    public val WorkStatusProxyAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(0)

    public val OrganizationErrorAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(1)

    /**
     * These two are the createdBy and editedBy writers of ProfileNote at index 4.
     */
    public val ProfileAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(5)

    public val AlternateMemberAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(6)

    public val CreatedByResultAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(7)

    /**
     * This is the member writer of OrganizationUnitMemberRef at index 12.
     */
    public val NotesResultAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(9)

    public val NoteAuthorAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(10)

    public val NoteEditorAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(11)

    public val OrganizationalUnitMemberAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(12)

    public val OrganizationalUnitSchedulingAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(13)

    public val UserStatusAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(14)

    public val AlternateContactAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(16)

    /**
     * These two are the createdBy and editedBy writers of ProfileNoteUpdate in the last branch.
     */
    public val ProfileNoteFullAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(27)

    public val ProfileNoteUserAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(28)
  }
}
